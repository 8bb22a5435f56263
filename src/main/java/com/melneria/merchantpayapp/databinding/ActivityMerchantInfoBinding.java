/*
 * Provides typed, non-null fields for the views of the activity_merchant_info layout, mostly title
 * and value text pairs plus a nested title-bar binding. Either inflate overload inflates the
 * layout and passes its root to bind. bind casts the root, looks up thirteen required views by id
 * in alphabetical order of id name, wraps top_layout in a LayoutTopTitleBinding, and then calls
 * the private constructor. Any missing view aborts with a NullPointerException naming it, so no
 * partly filled binding is returned.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class ActivityMerchantInfoBinding implements ViewBinding {
  /**
   * Same object as dispatchRootLayout; both come from the one cast of the root in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it by casting the root view itself.
   */
  @NonNull
  public final ConstraintLayout dispatchRootLayout;

  @NonNull
  public final LayoutTopTitleBinding topLayout;

  @NonNull
  public final AppCompatTextView tvBasicInfo;

  @NonNull
  public final AppCompatTextView tvMerchantBank;

  @NonNull
  public final AppCompatTextView tvMerchantBankTitle;

  @NonNull
  public final AppCompatTextView tvMerchantLevel;

  @NonNull
  public final AppCompatTextView tvMerchantLevelTitle;

  /**
   * Declared as plain TextView, unlike its neighbours, so any TextView subclass with this id
   * passes the lookup. The other text fields require an AppCompatTextView, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvMerchantModifyPhone;

  @NonNull
  public final AppCompatTextView tvMerchantNumber;

  @NonNull
  public final AppCompatTextView tvMerchantNumberTitle;

  @NonNull
  public final AppCompatTextView tvMerchantPhone;

  @NonNull
  public final AppCompatTextView tvMerchantPhoneTitle;

  @NonNull
  public final AppCompatTextView tvMerchantStatus;

  @NonNull
  public final AppCompatTextView tvMerchantStatusTitle;

  /**
   * Private, so only bind creates instances, and only after all lookups succeed.
   */
  private ActivityMerchantInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dispatchRootLayout, @NonNull LayoutTopTitleBinding topLayout,
      @NonNull AppCompatTextView tvBasicInfo, @NonNull AppCompatTextView tvMerchantBank,
      @NonNull AppCompatTextView tvMerchantBankTitle, @NonNull AppCompatTextView tvMerchantLevel,
      @NonNull AppCompatTextView tvMerchantLevelTitle, @NonNull TextView tvMerchantModifyPhone,
      @NonNull AppCompatTextView tvMerchantNumber,
      @NonNull AppCompatTextView tvMerchantNumberTitle, @NonNull AppCompatTextView tvMerchantPhone,
      @NonNull AppCompatTextView tvMerchantPhoneTitle, @NonNull AppCompatTextView tvMerchantStatus,
      @NonNull AppCompatTextView tvMerchantStatusTitle) {
    this.rootView = rootView;
    this.dispatchRootLayout = dispatchRootLayout;
    this.topLayout = topLayout;
    this.tvBasicInfo = tvBasicInfo;
    this.tvMerchantBank = tvMerchantBank;
    this.tvMerchantBankTitle = tvMerchantBankTitle;
    this.tvMerchantLevel = tvMerchantLevel;
    this.tvMerchantLevelTitle = tvMerchantLevelTitle;
    this.tvMerchantModifyPhone = tvMerchantModifyPhone;
    this.tvMerchantNumber = tvMerchantNumber;
    this.tvMerchantNumberTitle = tvMerchantNumberTitle;
    this.tvMerchantPhone = tvMerchantPhone;
    this.tvMerchantPhoneTitle = tvMerchantPhoneTitle;
    this.tvMerchantStatus = tvMerchantStatus;
    this.tvMerchantStatusTitle = tvMerchantStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root for bind. The parent, if
    // given, only supplies layout params until addView attaches the root, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_merchant_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Placed first, matching the alphabetical id order of the lookups. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any view lookup runs.
      ConstraintLayout dispatchRootLayout = (ConstraintLayout) rootView;

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // The nested binding is built right after top_layout is found, ahead of the other lookups,
      // even if one of them later fails.
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      id = R.id.tv_basic_info;
      AppCompatTextView tvBasicInfo = rootView.findViewById(id);
      if (tvBasicInfo == null) {
        break missingId;
      }

      id = R.id.tv_merchant_bank;
      AppCompatTextView tvMerchantBank = rootView.findViewById(id);
      if (tvMerchantBank == null) {
        break missingId;
      }

      id = R.id.tv_merchant_bank_title;
      AppCompatTextView tvMerchantBankTitle = rootView.findViewById(id);
      if (tvMerchantBankTitle == null) {
        break missingId;
      }

      id = R.id.tv_merchant_level;
      AppCompatTextView tvMerchantLevel = rootView.findViewById(id);
      if (tvMerchantLevel == null) {
        break missingId;
      }

      id = R.id.tv_merchant_level_title;
      AppCompatTextView tvMerchantLevelTitle = rootView.findViewById(id);
      if (tvMerchantLevelTitle == null) {
        break missingId;
      }

      // For example, if every view through tv_merchant_level_title is found but this one is
      // missing, the break leaves id at R.id.tv_merchant_modify_phone. The exception message then
      // ends with id/tv_merchant_modify_phone.
      id = R.id.tv_merchant_modify_phone;
      TextView tvMerchantModifyPhone = rootView.findViewById(id);
      if (tvMerchantModifyPhone == null) {
        break missingId;
      }

      id = R.id.tv_merchant_number;
      AppCompatTextView tvMerchantNumber = rootView.findViewById(id);
      if (tvMerchantNumber == null) {
        break missingId;
      }

      id = R.id.tv_merchant_number_title;
      AppCompatTextView tvMerchantNumberTitle = rootView.findViewById(id);
      if (tvMerchantNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_merchant_phone;
      AppCompatTextView tvMerchantPhone = rootView.findViewById(id);
      if (tvMerchantPhone == null) {
        break missingId;
      }

      id = R.id.tv_merchant_phone_title;
      AppCompatTextView tvMerchantPhoneTitle = rootView.findViewById(id);
      if (tvMerchantPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_merchant_status;
      AppCompatTextView tvMerchantStatus = rootView.findViewById(id);
      if (tvMerchantStatus == null) {
        break missingId;
      }

      id = R.id.tv_merchant_status_title;
      AppCompatTextView tvMerchantStatusTitle = rootView.findViewById(id);
      if (tvMerchantStatusTitle == null) {
        break missingId;
      }

      return new ActivityMerchantInfoBinding((ConstraintLayout) rootView, dispatchRootLayout,
          binding_topLayout, tvBasicInfo, tvMerchantBank, tvMerchantBankTitle, tvMerchantLevel,
          tvMerchantLevelTitle, tvMerchantModifyPhone, tvMerchantNumber, tvMerchantNumberTitle,
          tvMerchantPhone, tvMerchantPhoneTitle, tvMerchantStatus, tvMerchantStatusTitle);
    }
    // Only reached via a break, so id holds the constant whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
