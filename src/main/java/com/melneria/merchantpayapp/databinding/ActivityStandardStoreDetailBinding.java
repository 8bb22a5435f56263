/*
 * Wraps the inflated store detail screen and exposes each of its views as a typed final field, so
 * callers reach views without repeated lookups. A caller either uses one of the inflate methods,
 * which build the view tree and pass its root to bind, or calls bind directly on a tree it already
 * has. bind looks up every required ID under the root and wraps the included title layout in its
 * own binding. It then hands all the results to the private constructor, or throws as soon as any
 * lookup returns null, so no partly filled object is ever built. The root and every field are
 * fixed after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

/**
 * Instances come only from bind, through the private constructor, so a constructed object always
 * has every field non-null.
 */
public final class ActivityStandardStoreDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatTextView businessAddressTips;

  @NonNull
  public final AppCompatCheckBox checkAgreement;

  @NonNull
  public final View divideLine;

  @NonNull
  public final View divideLineThree;

  @NonNull
  public final View divideLineTwo;

  @NonNull
  public final AppCompatImageView ivIdCardBack;

  @NonNull
  public final AppCompatImageView ivIdCardFront;

  @NonNull
  public final AppCompatImageView ivLicensePic;

  @NonNull
  public final AppCompatImageView ivStoreInsidePhoto;

  @NonNull
  public final AppCompatImageView ivStoreOutsidePhoto;

  @NonNull
  public final View legalIdcardDivider;

  @NonNull
  public final ConstraintLayout licenseInfoLayout;

  @NonNull
  public final Guideline middleLine;

  @NonNull
  public final AppCompatTextView modifyMerchantSimple;

  /**
   * Same object as rootView, because bind assigns it from the cast root instead of looking it up
   * by ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout storeBaseInfoLayout;

  @NonNull
  public final AppCompatTextView storePicInfo;

  @NonNull
  public final ConstraintLayout storePicInfoLayout;

  @NonNull
  public final AppCompatTextView storeZzInfo;

  /**
   * Nested binding for the included title bar, not a view; the title bar's own views are reached
   * through that object's fields.
   */
  @NonNull
  public final LayoutTopTitleBinding titleLayout;

  @NonNull
  public final AppCompatTextView titleLegalName;

  @NonNull
  public final AppCompatTextView titleLicenseMcc;

  @NonNull
  public final AppCompatTextView titleMerchantSimple;

  @NonNull
  public final AppCompatTextView tvBasicInfo;

  @NonNull
  public final AppCompatTextView tvIdcardSubTitle;

  @NonNull
  public final AppCompatTextView tvLegalName;

  @NonNull
  public final AppCompatTextView tvLicenseMcc;

  @NonNull
  public final AppCompatTextView tvLicenseSubTitle;

  /**
   * Typed as AppCompatEditText, unlike the AppCompatTextView fields around it, so the user can
   * edit its text and callers can read it back.
   */
  @NonNull
  public final AppCompatEditText tvMerchantSimple;

  @NonNull
  public final AppCompatTextView tvStoreInsidePhoto;

  @NonNull
  public final AppCompatTextView tvStoreInsidePhotoContent;

  @NonNull
  public final AppCompatTextView tvStoreOutsidePhoto;

  @NonNull
  public final AppCompatTextView tvStoreOutsidePhotoContent;

  /**
   * Only stores its arguments. All null checks have already happened in bind, which is the sole
   * caller.
   */
  private ActivityStandardStoreDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatTextView businessAddressTips,
      @NonNull AppCompatCheckBox checkAgreement, @NonNull View divideLine,
      @NonNull View divideLineThree, @NonNull View divideLineTwo,
      @NonNull AppCompatImageView ivIdCardBack, @NonNull AppCompatImageView ivIdCardFront,
      @NonNull AppCompatImageView ivLicensePic, @NonNull AppCompatImageView ivStoreInsidePhoto,
      @NonNull AppCompatImageView ivStoreOutsidePhoto, @NonNull View legalIdcardDivider,
      @NonNull ConstraintLayout licenseInfoLayout, @NonNull Guideline middleLine,
      @NonNull AppCompatTextView modifyMerchantSimple, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout storeBaseInfoLayout, @NonNull AppCompatTextView storePicInfo,
      @NonNull ConstraintLayout storePicInfoLayout, @NonNull AppCompatTextView storeZzInfo,
      @NonNull LayoutTopTitleBinding titleLayout, @NonNull AppCompatTextView titleLegalName,
      @NonNull AppCompatTextView titleLicenseMcc, @NonNull AppCompatTextView titleMerchantSimple,
      @NonNull AppCompatTextView tvBasicInfo, @NonNull AppCompatTextView tvIdcardSubTitle,
      @NonNull AppCompatTextView tvLegalName, @NonNull AppCompatTextView tvLicenseMcc,
      @NonNull AppCompatTextView tvLicenseSubTitle, @NonNull AppCompatEditText tvMerchantSimple,
      @NonNull AppCompatTextView tvStoreInsidePhoto,
      @NonNull AppCompatTextView tvStoreInsidePhotoContent,
      @NonNull AppCompatTextView tvStoreOutsidePhoto,
      @NonNull AppCompatTextView tvStoreOutsidePhotoContent) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.businessAddressTips = businessAddressTips;
    this.checkAgreement = checkAgreement;
    this.divideLine = divideLine;
    this.divideLineThree = divideLineThree;
    this.divideLineTwo = divideLineTwo;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFront = ivIdCardFront;
    this.ivLicensePic = ivLicensePic;
    this.ivStoreInsidePhoto = ivStoreInsidePhoto;
    this.ivStoreOutsidePhoto = ivStoreOutsidePhoto;
    this.legalIdcardDivider = legalIdcardDivider;
    this.licenseInfoLayout = licenseInfoLayout;
    this.middleLine = middleLine;
    this.modifyMerchantSimple = modifyMerchantSimple;
    this.rootLayout = rootLayout;
    this.storeBaseInfoLayout = storeBaseInfoLayout;
    this.storePicInfo = storePicInfo;
    this.storePicInfoLayout = storePicInfoLayout;
    this.storeZzInfo = storeZzInfo;
    this.titleLayout = titleLayout;
    this.titleLegalName = titleLegalName;
    this.titleLicenseMcc = titleLicenseMcc;
    this.titleMerchantSimple = titleMerchantSimple;
    this.tvBasicInfo = tvBasicInfo;
    this.tvIdcardSubTitle = tvIdcardSubTitle;
    this.tvLegalName = tvLegalName;
    this.tvLicenseMcc = tvLicenseMcc;
    this.tvLicenseSubTitle = tvLicenseSubTitle;
    this.tvMerchantSimple = tvMerchantSimple;
    this.tvStoreInsidePhoto = tvStoreInsidePhoto;
    this.tvStoreInsidePhotoContent = tvStoreInsidePhotoContent;
    this.tvStoreOutsidePhoto = tvStoreOutsidePhoto;
    this.tvStoreOutsidePhotoContent = tvStoreOutsidePhotoContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, so placing this root on screen shows every bound
    // view.
    return rootView;
  }

  @NonNull
  public static ActivityStandardStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached,
    // which suits handing it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandardStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params for
    // the root while this method keeps control of attaching it. The root is then added by hand
    // only when asked.
    View root = inflater.inflate(R.layout.activity_standard_store_detail, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView is
    // called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing view still throws even though the
    // root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStandardStoreDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts with its ID.
    int id;
    // The labeled block is a single failure exit. Any break skips the return and falls through to
    // the exception below, with id still holding the ID that was just tried.
    missingId: {
      id = R.id.btn_submit;
      // findViewById searches rootView and all its descendants, so each view may sit at any depth
      // inside the section layouts. Lookups run in field-name order, so when several views are
      // missing the message names the first in that order. For example, with both check_agreement
      // and tv_legal_name absent, it reports check_agreement.
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.business_address_tips;
      AppCompatTextView businessAddressTips = rootView.findViewById(id);
      if (businessAddressTips == null) {
        break missingId;
      }

      id = R.id.check_agreement;
      AppCompatCheckBox checkAgreement = rootView.findViewById(id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.divide_line_three;
      View divideLineThree = rootView.findViewById(id);
      if (divideLineThree == null) {
        break missingId;
      }

      id = R.id.divide_line_two;
      View divideLineTwo = rootView.findViewById(id);
      if (divideLineTwo == null) {
        break missingId;
      }

      id = R.id.iv_id_card_back;
      AppCompatImageView ivIdCardBack = rootView.findViewById(id);
      if (ivIdCardBack == null) {
        break missingId;
      }

      id = R.id.iv_id_card_front;
      AppCompatImageView ivIdCardFront = rootView.findViewById(id);
      if (ivIdCardFront == null) {
        break missingId;
      }

      id = R.id.iv_license_pic;
      AppCompatImageView ivLicensePic = rootView.findViewById(id);
      if (ivLicensePic == null) {
        break missingId;
      }

      id = R.id.iv_store_inside_photo;
      AppCompatImageView ivStoreInsidePhoto = rootView.findViewById(id);
      if (ivStoreInsidePhoto == null) {
        break missingId;
      }

      id = R.id.iv_store_outside_photo;
      AppCompatImageView ivStoreOutsidePhoto = rootView.findViewById(id);
      if (ivStoreOutsidePhoto == null) {
        break missingId;
      }

      id = R.id.legal_idcard_divider;
      View legalIdcardDivider = rootView.findViewById(id);
      if (legalIdcardDivider == null) {
        break missingId;
      }

      id = R.id.license_info_layout;
      ConstraintLayout licenseInfoLayout = rootView.findViewById(id);
      if (licenseInfoLayout == null) {
        break missingId;
      }

      id = R.id.middle_line;
      Guideline middleLine = rootView.findViewById(id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.modify_merchant_simple;
      AppCompatTextView modifyMerchantSimple = rootView.findViewById(id);
      if (modifyMerchantSimple == null) {
        break missingId;
      }

      // rootLayout needs no lookup because it is the root itself. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException rather than the missing-ID error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.store_base_info_layout;
      ConstraintLayout storeBaseInfoLayout = rootView.findViewById(id);
      if (storeBaseInfoLayout == null) {
        break missingId;
      }

      id = R.id.store_pic_info;
      AppCompatTextView storePicInfo = rootView.findViewById(id);
      if (storePicInfo == null) {
        break missingId;
      }

      id = R.id.store_pic_info_layout;
      ConstraintLayout storePicInfoLayout = rootView.findViewById(id);
      if (storePicInfoLayout == null) {
        break missingId;
      }

      id = R.id.store_zz_info;
      AppCompatTextView storeZzInfo = rootView.findViewById(id);
      if (storeZzInfo == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View, and the view is then handed to LayoutTopTitleBinding.bind,
      // which builds the nested binding from it.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the title layout is already bound even if a later ID
      // turns out to be missing and this method throws.
      LayoutTopTitleBinding binding_titleLayout = LayoutTopTitleBinding.bind(titleLayout);

      id = R.id.title_legal_name;
      AppCompatTextView titleLegalName = rootView.findViewById(id);
      if (titleLegalName == null) {
        break missingId;
      }

      id = R.id.title_license_mcc;
      AppCompatTextView titleLicenseMcc = rootView.findViewById(id);
      if (titleLicenseMcc == null) {
        break missingId;
      }

      id = R.id.title_merchant_simple;
      AppCompatTextView titleMerchantSimple = rootView.findViewById(id);
      if (titleMerchantSimple == null) {
        break missingId;
      }

      id = R.id.tv_basic_info;
      AppCompatTextView tvBasicInfo = rootView.findViewById(id);
      if (tvBasicInfo == null) {
        break missingId;
      }

      id = R.id.tv_idcard_sub_title;
      AppCompatTextView tvIdcardSubTitle = rootView.findViewById(id);
      if (tvIdcardSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_legal_name;
      AppCompatTextView tvLegalName = rootView.findViewById(id);
      if (tvLegalName == null) {
        break missingId;
      }

      id = R.id.tv_license_mcc;
      AppCompatTextView tvLicenseMcc = rootView.findViewById(id);
      if (tvLicenseMcc == null) {
        break missingId;
      }

      id = R.id.tv_license_sub_title;
      AppCompatTextView tvLicenseSubTitle = rootView.findViewById(id);
      if (tvLicenseSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_merchant_simple;
      // The generic findViewById result is cast on assignment, so a view with this ID of a
      // different type fails with ClassCastException.
      AppCompatEditText tvMerchantSimple = rootView.findViewById(id);
      if (tvMerchantSimple == null) {
        break missingId;
      }

      id = R.id.tv_store_inside_photo;
      AppCompatTextView tvStoreInsidePhoto = rootView.findViewById(id);
      if (tvStoreInsidePhoto == null) {
        break missingId;
      }

      id = R.id.tv_store_inside_photo_content;
      AppCompatTextView tvStoreInsidePhotoContent = rootView.findViewById(id);
      if (tvStoreInsidePhotoContent == null) {
        break missingId;
      }

      id = R.id.tv_store_outside_photo;
      AppCompatTextView tvStoreOutsidePhoto = rootView.findViewById(id);
      if (tvStoreOutsidePhoto == null) {
        break missingId;
      }

      id = R.id.tv_store_outside_photo_content;
      AppCompatTextView tvStoreOutsidePhotoContent = rootView.findViewById(id);
      if (tvStoreOutsidePhotoContent == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and rootLayout hold the
      // same object.
      return new ActivityStandardStoreDetailBinding((ConstraintLayout) rootView, btnSubmit,
          businessAddressTips, checkAgreement, divideLine, divideLineThree, divideLineTwo,
          ivIdCardBack, ivIdCardFront, ivLicensePic, ivStoreInsidePhoto, ivStoreOutsidePhoto,
          legalIdcardDivider, licenseInfoLayout, middleLine, modifyMerchantSimple, rootLayout,
          storeBaseInfoLayout, storePicInfo, storePicInfoLayout, storeZzInfo, binding_titleLayout,
          titleLegalName, titleLicenseMcc, titleMerchantSimple, tvBasicInfo, tvIdcardSubTitle,
          tvLegalName, tvLicenseMcc, tvLicenseSubTitle, tvMerchantSimple, tvStoreInsidePhoto,
          tvStoreInsidePhotoContent, tvStoreOutsidePhoto, tvStoreOutsidePhotoContent);
    }
    // id is the last ID tried, which is the missing one. getResourceName turns the number into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at bind time rather than later, when one of the
    // fields would otherwise be dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
