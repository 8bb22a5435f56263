/*
 * Wraps the activity_phone_modification layout and holds each required child view in a final
 * field, so callers reach them without repeated lookups. Both inflate overloads end in bind, and
 * bind can also be called directly on a view tree that already exists. bind looks up every
 * required ID under the root and hands the views to the private constructor only when all of them
 * are present. A single missing view stops the process with a NullPointerException that names that
 * ID. The included title bar is held as its own LayoutTopTitleBinding rather than as a raw view.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

/**
 * 用户修改手机号界面布局类
 */
public final class ActivityPhoneModificationBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to ConstraintLayout, and the value getRoot returns; it is the
     * same object as phoneModificationRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public final EditText etFullname;

    @NonNull
    public final EditText etIdentity;

    @NonNull
    public final EditText etSettlementCard;

    @NonNull
    public final EditText etTargetPhone;

    @NonNull
    public final Guideline guidelineHorizontalDivider;

    /**
     * This is not a lookup result: bind stores the root view itself here, so this field and
     * rootView always refer to the same layout.
     */
    @NonNull
    public final ConstraintLayout phoneModificationRoot;

    /**
     * A nested binding over the view with ID top_layout, so that view's children are reached
     * through this object rather than through fields here.
     */
    @NonNull
    public final LayoutTopTitleBinding topLayout;

    @NonNull
    public final TextView tvCurrentNameValue;

    @NonNull
    public final TextView tvCurrentPhoneTitle;

    @NonNull
    public final TextView tvCurrentPhoneValue;

    @NonNull
    public final TextView tvFullnameTitle;

    @NonNull
    public final TextView tvIdCardValue;

    @NonNull
    public final TextView tvIdNumberTitle;

    @NonNull
    public final TextView tvIdSettlementCardTitle;

    @NonNull
    public final TextView tvMerchantInfo;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvSettlementCardValue;

    @NonNull
    public final TextView tvTargetPhoneTitle;

    /**
     * Private, so bind is the only caller, and every argument has already passed its null check
     * before it is stored.
     */
    private ActivityPhoneModificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText etFullname,
      @NonNull EditText etIdentity, @NonNull EditText etSettlementCard,
      @NonNull EditText etTargetPhone, @NonNull Guideline guidelineHorizontalDivider,
      @NonNull ConstraintLayout phoneModificationRoot, @NonNull LayoutTopTitleBinding topLayout,
      @NonNull TextView tvCurrentNameValue, @NonNull TextView tvCurrentPhoneTitle,
      @NonNull TextView tvCurrentPhoneValue, @NonNull TextView tvFullnameTitle,
      @NonNull TextView tvIdCardValue, @NonNull TextView tvIdNumberTitle,
      @NonNull TextView tvIdSettlementCardTitle, @NonNull TextView tvMerchantInfo,
      @NonNull TextView tvNotice, @NonNull TextView tvSettlementCardValue,
      @NonNull TextView tvTargetPhoneTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etFullname = etFullname;
    this.etIdentity = etIdentity;
    this.etSettlementCard = etSettlementCard;
    this.etTargetPhone = etTargetPhone;
    this.guidelineHorizontalDivider = guidelineHorizontalDivider;
    this.phoneModificationRoot = phoneModificationRoot;
    this.topLayout = topLayout;
    this.tvCurrentNameValue = tvCurrentNameValue;
    this.tvCurrentPhoneTitle = tvCurrentPhoneTitle;
    this.tvCurrentPhoneValue = tvCurrentPhoneValue;
    this.tvFullnameTitle = tvFullnameTitle;
    this.tvIdCardValue = tvIdCardValue;
    this.tvIdNumberTitle = tvIdNumberTitle;
    this.tvIdSettlementCardTitle = tvIdSettlementCardTitle;
    this.tvMerchantInfo = tvMerchantInfo;
    this.tvNotice = tvNotice;
    this.tvSettlementCardValue = tvSettlementCardValue;
    this.tvTargetPhoneTitle = tvTargetPhoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root has no parent; the caller must
   * put getRoot() on screen itself, for example with setContentView.
   */
  @NonNull
  public static ActivityPhoneModificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, and the root is then added with addView
   * only when attachToParent is true, so a true flag needs a non-null parent. Passing the parent
   * even when not attaching lets LayoutInflater build the root's layout params from it.
   */
  @NonNull
  public static ActivityPhoneModificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_modification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be the layout root and a ConstraintLayout, or the casts below throw
   * ClassCastException. findViewById searches the root and all its descendants, and if an ID
   * appears more than once it returns the first match it finds.
   */
  @NonNull
  public static ActivityPhoneModificationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is set again before each lookup, so when a break happens it still holds the ID that was
    // not found, and the message below reports that ID. A lookup added without first setting id
    // would report the wrong name.
    missingId: {
      id = R.id.btn_submit;
      // findViewById is generic and casts to the declared type, so a view with this ID but of
      // another class fails here with ClassCastException instead of reaching the null check.
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_fullname;
      EditText etFullname = rootView.findViewById(id);
      if (etFullname == null) {
        break missingId;
      }

      id = R.id.et_identity;
      EditText etIdentity = rootView.findViewById(id);
      if (etIdentity == null) {
        break missingId;
      }

      id = R.id.et_settlement_card;
      EditText etSettlementCard = rootView.findViewById(id);
      if (etSettlementCard == null) {
        break missingId;
      }

      id = R.id.et_target_phone;
      EditText etTargetPhone = rootView.findViewById(id);
      if (etTargetPhone == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_divider;
      Guideline guidelineHorizontalDivider = rootView.findViewById(id);
      if (guidelineHorizontalDivider == null) {
        break missingId;
      }

      // Taken from the root itself, not looked up. This cast runs before the top_layout lookup, so
      // a root that is not a ConstraintLayout fails here even when every view above was found.
      ConstraintLayout phoneModificationRoot = (ConstraintLayout) rootView;

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so LayoutTopTitleBinding.bind never receives null
      // from this line.
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      id = R.id.tv_current_name_value;
      TextView tvCurrentNameValue = rootView.findViewById(id);
      if (tvCurrentNameValue == null) {
        break missingId;
      }

      id = R.id.tv_current_phone_title;
      TextView tvCurrentPhoneTitle = rootView.findViewById(id);
      if (tvCurrentPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_phone_value;
      TextView tvCurrentPhoneValue = rootView.findViewById(id);
      if (tvCurrentPhoneValue == null) {
        break missingId;
      }

      id = R.id.tv_fullname_title;
      TextView tvFullnameTitle = rootView.findViewById(id);
      if (tvFullnameTitle == null) {
        break missingId;
      }

      id = R.id.tv_id_card_value;
      TextView tvIdCardValue = rootView.findViewById(id);
      if (tvIdCardValue == null) {
        break missingId;
      }

      id = R.id.tv_id_number_title;
      TextView tvIdNumberTitle = rootView.findViewById(id);
      if (tvIdNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_id_settlement_card_title;
      TextView tvIdSettlementCardTitle = rootView.findViewById(id);
      if (tvIdSettlementCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_merchant_info;
      TextView tvMerchantInfo = rootView.findViewById(id);
      if (tvMerchantInfo == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_settlement_card_value;
      TextView tvSettlementCardValue = rootView.findViewById(id);
      if (tvSettlementCardValue == null) {
        break missingId;
      }

      id = R.id.tv_target_phone_title;
      TextView tvTargetPhoneTitle = rootView.findViewById(id);
      if (tvTargetPhoneTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view. The root is passed twice, once as
      // rootView and once as phoneModificationRoot.
      return new ActivityPhoneModificationBinding((ConstraintLayout) rootView, btnSubmit,
          etFullname, etIdentity, etSettlementCard, etTargetPhone, guidelineHorizontalDivider,
          phoneModificationRoot, binding_topLayout, tvCurrentNameValue, tvCurrentPhoneTitle,
          tvCurrentPhoneValue, tvFullnameTitle, tvIdCardValue, tvIdNumberTitle,
          tvIdSettlementCardTitle, tvMerchantInfo, tvNotice, tvSettlementCardValue,
          tvTargetPhoneTitle);
    }
    // The full resource name, e.g. "com.melneria.merchantpayapp:id/btn_submit", makes the message
    // name the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required ID fails here at bind time rather than at the first use of a
    // field. For example, if et_identity is absent, the two lookups before it succeed, the later
    // ones never run, and the message ends with id/et_identity.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
