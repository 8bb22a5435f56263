/*
 * Holds typed references to the views of the activity_change_settle_card layout, so callers reach
 * them through fields instead of repeated lookups. Either inflate overload turns the layout
 * resource into a view tree and hands its root to bind. bind looks up each required child by id,
 * wraps the top_layout child in a LayoutTopTitleBinding, and passes everything to the private
 * constructor. bind is public, so it can also be called on a tree inflated elsewhere. If any
 * required child is absent, no binding is built and bind throws a NullPointerException naming the
 * first missing id.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class ActivityChangeSettleCardBinding implements ViewBinding {
  /**
   * This is the tree root that getRoot returns. It is the same object as rootParentLayout, since
   * bind takes both from the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmitApply;

  @NonNull
  public final View cardBankaddressLine;

  @NonNull
  public final View cardBanknameLine;

  @NonNull
  public final View cardNumberLine;

  @NonNull
  public final View cardPhoneLine;

  @NonNull
  public final AppCompatCheckBox checkAgreement;

  @NonNull
  public final AppCompatEditText edBankcardName;

  @NonNull
  public final AppCompatEditText edBankcardNumber;

  @NonNull
  public final AppCompatEditText edBankcardPhone;

  @NonNull
  public final View idcardinforLine;

  @NonNull
  public final AppCompatImageView ivScanBankcard;

  @NonNull
  public final AppCompatImageView ivSettlePic;

  @NonNull
  public final View nameLine;

  /**
   * This field is not found by id: bind casts the root view itself into it, so this field and
   * getRoot refer to one view.
   */
  @NonNull
  public final ConstraintLayout rootParentLayout;

  @NonNull
  public final SwitchCompat switchInsurance;

  @NonNull
  public final AppCompatTextView titleBankcardAddress;

  @NonNull
  public final AppCompatTextView titleBankcardDefault;

  @NonNull
  public final AppCompatTextView titleBankcardName;

  @NonNull
  public final AppCompatTextView titleBankcardNumber;

  @NonNull
  public final AppCompatTextView titleBankcardPhone;

  @NonNull
  public final AppCompatTextView titleIdcardName;

  @NonNull
  public final AppCompatTextView titleIdcardNumber;

  /**
   * Holds a nested binding rather than a view. bind finds the top_layout child and passes it to
   * LayoutTopTitleBinding.bind, so the views of that included layout are reached through this
   * object.
   */
  @NonNull
  public final LayoutTopTitleBinding topLayout;

  @NonNull
  public final AppCompatTextView tvBankcardAddress;

  @NonNull
  public final AppCompatTextView tvBankcardDesc;

  @NonNull
  public final AppCompatTextView tvIdcardName;

  @NonNull
  public final AppCompatTextView tvIdcardNumber;

  /**
   * The constructor is private, so instances come only from bind, which checks every view for null
   * first; the constructor itself only stores the values and checks nothing.
   */
  private ActivityChangeSettleCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmitApply, @NonNull View cardBankaddressLine,
      @NonNull View cardBanknameLine, @NonNull View cardNumberLine, @NonNull View cardPhoneLine,
      @NonNull AppCompatCheckBox checkAgreement, @NonNull AppCompatEditText edBankcardName,
      @NonNull AppCompatEditText edBankcardNumber, @NonNull AppCompatEditText edBankcardPhone,
      @NonNull View idcardinforLine, @NonNull AppCompatImageView ivScanBankcard,
      @NonNull AppCompatImageView ivSettlePic, @NonNull View nameLine,
      @NonNull ConstraintLayout rootParentLayout, @NonNull SwitchCompat switchInsurance,
      @NonNull AppCompatTextView titleBankcardAddress,
      @NonNull AppCompatTextView titleBankcardDefault, @NonNull AppCompatTextView titleBankcardName,
      @NonNull AppCompatTextView titleBankcardNumber,
      @NonNull AppCompatTextView titleBankcardPhone, @NonNull AppCompatTextView titleIdcardName,
      @NonNull AppCompatTextView titleIdcardNumber, @NonNull LayoutTopTitleBinding topLayout,
      @NonNull AppCompatTextView tvBankcardAddress, @NonNull AppCompatTextView tvBankcardDesc,
      @NonNull AppCompatTextView tvIdcardName, @NonNull AppCompatTextView tvIdcardNumber) {
    this.rootView = rootView;
    this.btnSubmitApply = btnSubmitApply;
    this.cardBankaddressLine = cardBankaddressLine;
    this.cardBanknameLine = cardBanknameLine;
    this.cardNumberLine = cardNumberLine;
    this.cardPhoneLine = cardPhoneLine;
    this.checkAgreement = checkAgreement;
    this.edBankcardName = edBankcardName;
    this.edBankcardNumber = edBankcardNumber;
    this.edBankcardPhone = edBankcardPhone;
    this.idcardinforLine = idcardinforLine;
    this.ivScanBankcard = ivScanBankcard;
    this.ivSettlePic = ivSettlePic;
    this.nameLine = nameLine;
    this.rootParentLayout = rootParentLayout;
    this.switchInsurance = switchInsurance;
    this.titleBankcardAddress = titleBankcardAddress;
    this.titleBankcardDefault = titleBankcardDefault;
    this.titleBankcardName = titleBankcardName;
    this.titleBankcardNumber = titleBankcardNumber;
    this.titleBankcardPhone = titleBankcardPhone;
    this.titleIdcardName = titleIdcardName;
    this.titleIdcardNumber = titleIdcardNumber;
    this.topLayout = topLayout;
    this.tvBankcardAddress = tvBankcardAddress;
    this.tvBankcardDesc = tvBankcardDesc;
    this.tvIdcardName = tvIdcardName;
    this.tvIdcardNumber = tvIdcardNumber;
  }

  /**
   * Satisfies ViewBinding by returning the root given to bind, typed as ConstraintLayout because
   * bind casts it to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from any
   * parent.
   */
  @NonNull
  public static ActivityChangeSettleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root; when attachToParent is false, the parent is only used by the inflater to build the
   * root's layout params.
   */
  @NonNull
  public static ActivityChangeSettleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so the inflated root itself is returned rather than the
    // parent. Attaching is done by hand below, which keeps bind working on the layout root in both
    // cases.
    View root = inflater.inflate(R.layout.activity_change_settle_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in a fixed order and builds the binding only if all of them are
   * found. Example: if btn_submit_apply exists but card_bankaddress_line does not, the second
   * lookup breaks out with id equal to R.id.card_bankaddress_line, and no later view is checked,
   * even if several are absent.
   */
  @NonNull
  public static ActivityChangeSettleCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // code, so reaching the end of the block means every lookup succeeded.
    missingId: {
      // id is set just before each lookup, so after a break it still holds the id of the view that
      // was not found.
      id = R.id.btn_submit_apply;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. Java generics apply the cast to the declared type at this assignment, so a view of
      // another class under this id throws ClassCastException instead of returning null.
      AppCompatButton btnSubmitApply = rootView.findViewById(id);
      if (btnSubmitApply == null) {
        break missingId;
      }

      id = R.id.card_bankaddress_line;
      View cardBankaddressLine = rootView.findViewById(id);
      if (cardBankaddressLine == null) {
        break missingId;
      }

      id = R.id.card_bankname_line;
      View cardBanknameLine = rootView.findViewById(id);
      if (cardBanknameLine == null) {
        break missingId;
      }

      id = R.id.card_number_line;
      View cardNumberLine = rootView.findViewById(id);
      if (cardNumberLine == null) {
        break missingId;
      }

      id = R.id.card_phone_line;
      View cardPhoneLine = rootView.findViewById(id);
      if (cardPhoneLine == null) {
        break missingId;
      }

      id = R.id.check_agreement;
      AppCompatCheckBox checkAgreement = rootView.findViewById(id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.ed_bankcard_name;
      AppCompatEditText edBankcardName = rootView.findViewById(id);
      if (edBankcardName == null) {
        break missingId;
      }

      id = R.id.ed_bankcard_number;
      AppCompatEditText edBankcardNumber = rootView.findViewById(id);
      if (edBankcardNumber == null) {
        break missingId;
      }

      id = R.id.ed_bankcard_phone;
      AppCompatEditText edBankcardPhone = rootView.findViewById(id);
      if (edBankcardPhone == null) {
        break missingId;
      }

      id = R.id.idcardinfor_line;
      View idcardinforLine = rootView.findViewById(id);
      if (idcardinforLine == null) {
        break missingId;
      }

      id = R.id.iv_scan_bankcard;
      AppCompatImageView ivScanBankcard = rootView.findViewById(id);
      if (ivScanBankcard == null) {
        break missingId;
      }

      id = R.id.iv_settle_pic;
      AppCompatImageView ivSettlePic = rootView.findViewById(id);
      if (ivSettlePic == null) {
        break missingId;
      }

      id = R.id.name_line;
      View nameLine = rootView.findViewById(id);
      if (nameLine == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If the given view is not a ConstraintLayout, this
      // throws ClassCastException before the remaining lookups run.
      ConstraintLayout rootParentLayout = (ConstraintLayout) rootView;

      id = R.id.switch_insurance;
      SwitchCompat switchInsurance = rootView.findViewById(id);
      if (switchInsurance == null) {
        break missingId;
      }

      id = R.id.title_bankcard_address;
      AppCompatTextView titleBankcardAddress = rootView.findViewById(id);
      if (titleBankcardAddress == null) {
        break missingId;
      }

      id = R.id.title_bankcard_default;
      AppCompatTextView titleBankcardDefault = rootView.findViewById(id);
      if (titleBankcardDefault == null) {
        break missingId;
      }

      id = R.id.title_bankcard_name;
      AppCompatTextView titleBankcardName = rootView.findViewById(id);
      if (titleBankcardName == null) {
        break missingId;
      }

      id = R.id.title_bankcard_number;
      AppCompatTextView titleBankcardNumber = rootView.findViewById(id);
      if (titleBankcardNumber == null) {
        break missingId;
      }

      id = R.id.title_bankcard_phone;
      AppCompatTextView titleBankcardPhone = rootView.findViewById(id);
      if (titleBankcardPhone == null) {
        break missingId;
      }

      id = R.id.title_idcard_name;
      AppCompatTextView titleIdcardName = rootView.findViewById(id);
      if (titleIdcardName == null) {
        break missingId;
      }

      id = R.id.title_idcard_number;
      AppCompatTextView titleIdcardNumber = rootView.findViewById(id);
      if (titleIdcardNumber == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // The included view is found as a plain View and converted here, before the later lookups;
      // LayoutTopTitleBinding.bind receives only that subtree.
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      id = R.id.tv_bankcard_address;
      AppCompatTextView tvBankcardAddress = rootView.findViewById(id);
      if (tvBankcardAddress == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_desc;
      AppCompatTextView tvBankcardDesc = rootView.findViewById(id);
      if (tvBankcardDesc == null) {
        break missingId;
      }

      id = R.id.tv_idcard_name;
      AppCompatTextView tvIdcardName = rootView.findViewById(id);
      if (tvIdcardName == null) {
        break missingId;
      }

      id = R.id.tv_idcard_number;
      AppCompatTextView tvIdcardNumber = rootView.findViewById(id);
      if (tvIdcardNumber == null) {
        break missingId;
      }

      // This return is reached only when every lookup above returned non-null, so all @NonNull
      // fields hold real views. rootView is passed twice: once as the root for getRoot and once as
      // rootParentLayout.
      return new ActivityChangeSettleCardBinding((ConstraintLayout) rootView, btnSubmitApply,
          cardBankaddressLine, cardBanknameLine, cardNumberLine, cardPhoneLine, checkAgreement,
          edBankcardName, edBankcardNumber, edBankcardPhone, idcardinforLine, ivScanBankcard,
          ivSettlePic, nameLine, rootParentLayout, switchInsurance, titleBankcardAddress,
          titleBankcardDefault, titleBankcardName, titleBankcardNumber, titleBankcardPhone,
          titleIdcardName, titleIdcardNumber, binding_topLayout, tvBankcardAddress, tvBankcardDesc,
          tvIdcardName, tvIdcardNumber);
    }
    // Turns the numeric id into its full resource name, such as
    // "com.melneria.merchantpayapp:id/btn_submit_apply", so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks one of these ids fails at bind time, rather than
    // later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
