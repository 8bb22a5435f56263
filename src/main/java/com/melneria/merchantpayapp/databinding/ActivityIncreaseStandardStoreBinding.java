/*
 * Turns the activity_increase_standard_store layout into one object that holds a typed reference
 * to each named view, so callers use fields instead of repeated lookups. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds each required ID below that root,
 * checks it is present, and hands every reference to the private constructor. The constructor only
 * stores them in final fields, so every reference stays fixed for the life of the object, and
 * getRoot gives back the top ConstraintLayout. A missing view stops bind with a
 * NullPointerException that names the ID that was absent.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * type. The constructor is private, so the static inflate and bind methods are the only ways to
 * get an instance, and each of them goes through bind.
 */
public final class ActivityIncreaseStandardStoreBinding implements ViewBinding {
  /**
   * Same object as rootLayout; it is kept private and exposed only through getRoot, which is the
   * method the ViewBinding interface calls.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons are found by ID in bind; the binding only holds them and sets no click listeners.
   */
  @NonNull
  public final AppCompatButton btnCancelSave;

  @NonNull
  public final AppCompatButton btnDefineSubmit;

  /**
   * Typed as plain View, so the layout may use any view class for this ID and the assignment in
   * bind still succeeds.
   */
  @NonNull
  public final View businessAddressDivider;

  @NonNull
  public final AppCompatTextView businessAddressTips;

  /**
   * A checkbox whose checked state callers read or set directly through this reference.
   */
  @NonNull
  public final AppCompatCheckBox checkAgreement;

  /**
   * Like the other plain View fields, this one only needs to exist under its ID; its concrete
   * class does not matter to the binding.
   */
  @NonNull
  public final View divideLineThree;

  @NonNull
  public final View divideLineTwo;

  /**
   * An editable field, so callers can read the typed text from it, unlike the AppCompatTextView
   * fields around it.
   */
  @NonNull
  public final AppCompatEditText edMerchantSimple;

  /**
   * Declared as the framework EditText rather than the AppCompat variant, so the layout may use
   * either class for this ID. Declaring a narrower type here would make bind throw
   * ClassCastException if the inflated view were not of that type.
   */
  @NonNull
  public final EditText etEditableLicenseNumber;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies that visibility
   * to every view it references, so a whole set of rows can be shown or hidden in one call.
   */
  @NonNull
  public final Group groupEditableLicenseNumber;

  /**
   * The ivDel fields and the matching picture fields are separate views, each with its own ID, so
   * hiding or clearing one does not touch the other.
   */
  @NonNull
  public final AppCompatImageView ivDelCardBack;

  @NonNull
  public final AppCompatImageView ivDelCardFront;

  @NonNull
  public final AppCompatImageView ivDelInsidePhoto;

  @NonNull
  public final AppCompatImageView ivDelLicensePic;

  @NonNull
  public final AppCompatImageView ivDelOutsidePhoto;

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
  public final AppCompatImageView ivTopLayout;

  /**
   * A ConstraintLayout that holds a section of child views; any of them may also be reached
   * through their own fields.
   */
  @NonNull
  public final ConstraintLayout layoutLicenseInfo;

  @NonNull
  public final View legalIdcardDivider;

  @NonNull
  public final ConstraintLayout legalInfoLayout;

  @NonNull
  public final ConstraintLayout licenseInfoLayout;

  /**
   * A Guideline is an invisible anchor that other views in a ConstraintLayout are constrained to;
   * moving it shifts every view attached to it.
   */
  @NonNull
  public final Guideline middleLine;

  /**
   * Not looked up by ID: bind casts the root view itself, so this is the same instance as the
   * private rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The scroll container; views placed inside it scroll, while views outside it stay fixed on
   * screen.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView storeLegalIdNumber;

  /**
   * Although it carries a layout name, this is a Group, not a container, so it controls visibility
   * only and holds no children of its own.
   */
  @NonNull
  public final Group storeLegalLayout;

  @NonNull
  public final AppCompatTextView storeLegalName;

  @NonNull
  public final AppCompatTextView storeLegalValidityDate;

  @NonNull
  public final AppCompatTextView storeLicenseNumber;

  @NonNull
  public final AppCompatTextView storeMerchantAddress;

  @NonNull
  public final AppCompatTextView storeMerchantDate;

  @NonNull
  public final AppCompatTextView storeMerchantMcc;

  @NonNull
  public final AppCompatTextView storeMerchantName;

  @NonNull
  public final AppCompatTextView storeMerchantSimple;

  @NonNull
  public final AppCompatTextView storeOperatorName;

  @NonNull
  public final AppCompatTextView storePicInfo;

  @NonNull
  public final ConstraintLayout storePicInfoLayout;

  @NonNull
  public final AppCompatTextView storeSettleAccount;

  @NonNull
  public final AppCompatTextView storeSettleBank;

  @NonNull
  public final ConstraintLayout storeSettleLayout;

  @NonNull
  public final AppCompatTextView storeSettleName;

  @NonNull
  public final AppCompatTextView storeUserJob;

  /**
   * A nested binding rather than a view: bind finds the included view by ID and wraps it with
   * LayoutTopTitleBinding, so the views inside it are reached through this object.
   */
  @NonNull
  public final LayoutTopTitleBinding titleLayout;

  /**
   * Typed as AppCompatEditText despite the tv prefix, so this field accepts typed input; the same
   * holds for tvLegalName.
   */
  @NonNull
  public final AppCompatEditText tvBusinessAddress;

  /**
   * Plain framework TextView, so the layout may use any TextView subclass for this ID.
   */
  @NonNull
  public final TextView tvEditableLicenseNumberConfirm;

  @NonNull
  public final TextView tvEditableLicenseNumberTitle;

  @NonNull
  public final AppCompatTextView tvLegalIdNumber;

  /**
   * An editable field, unlike the other tvLegal fields, which are AppCompatTextView.
   */
  @NonNull
  public final AppCompatEditText tvLegalName;

  @NonNull
  public final AppCompatTextView tvLegalSubTitle;

  @NonNull
  public final AppCompatTextView tvLegalTitle;

  @NonNull
  public final AppCompatTextView tvLegalValidityDate;

  @NonNull
  public final AppCompatTextView tvLicenseNumber;

  @NonNull
  public final AppCompatTextView tvLicenseSubTitle;

  @NonNull
  public final AppCompatTextView tvLicenseTitle;

  @NonNull
  public final AppCompatTextView tvMerchantAddress;

  @NonNull
  public final AppCompatTextView tvMerchantDate;

  @NonNull
  public final AppCompatTextView tvMerchantMcc;

  @NonNull
  public final AppCompatTextView tvMerchantName;

  @NonNull
  public final AppCompatTextView tvOperatorName;

  @NonNull
  public final AppCompatTextView tvSettleAccount;

  @NonNull
  public final AppCompatTextView tvSettleBank;

  @NonNull
  public final AppCompatTextView tvSettleName;

  @NonNull
  public final AppCompatTextView tvSettleSubTitle;

  @NonNull
  public final AppCompatTextView tvSettleTitle;

  @NonNull
  public final AppCompatTextView tvStoreInsidePhoto;

  @NonNull
  public final AppCompatTextView tvStoreInsidePhotoContent;

  @NonNull
  public final AppCompatTextView tvStoreOutsidePhoto;

  @NonNull
  public final AppCompatTextView tvStoreOutsidePhotoContent;

  @NonNull
  public final AppCompatTextView tvUserJob;

  /**
   * Found last in bind, so it is checked after every other required view.
   */
  @NonNull
  public final View viewEditableLicenseNumberDivider;

  /**
   * The parameters are all positional and many neighbours share a type, so the compiler would not
   * catch two of them being swapped. The call at the end of bind must list the views in exactly
   * this order.
   */
  private ActivityIncreaseStandardStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancelSave, @NonNull AppCompatButton btnDefineSubmit,
      @NonNull View businessAddressDivider, @NonNull AppCompatTextView businessAddressTips,
      @NonNull AppCompatCheckBox checkAgreement, @NonNull View divideLineThree,
      @NonNull View divideLineTwo, @NonNull AppCompatEditText edMerchantSimple,
      @NonNull EditText etEditableLicenseNumber, @NonNull Group groupEditableLicenseNumber,
      @NonNull AppCompatImageView ivDelCardBack, @NonNull AppCompatImageView ivDelCardFront,
      @NonNull AppCompatImageView ivDelInsidePhoto, @NonNull AppCompatImageView ivDelLicensePic,
      @NonNull AppCompatImageView ivDelOutsidePhoto, @NonNull AppCompatImageView ivIdCardBack,
      @NonNull AppCompatImageView ivIdCardFront, @NonNull AppCompatImageView ivLicensePic,
      @NonNull AppCompatImageView ivStoreInsidePhoto,
      @NonNull AppCompatImageView ivStoreOutsidePhoto, @NonNull AppCompatImageView ivTopLayout,
      @NonNull ConstraintLayout layoutLicenseInfo, @NonNull View legalIdcardDivider,
      @NonNull ConstraintLayout legalInfoLayout, @NonNull ConstraintLayout licenseInfoLayout,
      @NonNull Guideline middleLine, @NonNull ConstraintLayout rootLayout,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView storeLegalIdNumber,
      @NonNull Group storeLegalLayout, @NonNull AppCompatTextView storeLegalName,
      @NonNull AppCompatTextView storeLegalValidityDate,
      @NonNull AppCompatTextView storeLicenseNumber,
      @NonNull AppCompatTextView storeMerchantAddress, @NonNull AppCompatTextView storeMerchantDate,
      @NonNull AppCompatTextView storeMerchantMcc, @NonNull AppCompatTextView storeMerchantName,
      @NonNull AppCompatTextView storeMerchantSimple,
      @NonNull AppCompatTextView storeOperatorName, @NonNull AppCompatTextView storePicInfo,
      @NonNull ConstraintLayout storePicInfoLayout,
      @NonNull AppCompatTextView storeSettleAccount, @NonNull AppCompatTextView storeSettleBank,
      @NonNull ConstraintLayout storeSettleLayout, @NonNull AppCompatTextView storeSettleName,
      @NonNull AppCompatTextView storeUserJob, @NonNull LayoutTopTitleBinding titleLayout,
      @NonNull AppCompatEditText tvBusinessAddress,
      @NonNull TextView tvEditableLicenseNumberConfirm,
      @NonNull TextView tvEditableLicenseNumberTitle, @NonNull AppCompatTextView tvLegalIdNumber,
      @NonNull AppCompatEditText tvLegalName, @NonNull AppCompatTextView tvLegalSubTitle,
      @NonNull AppCompatTextView tvLegalTitle, @NonNull AppCompatTextView tvLegalValidityDate,
      @NonNull AppCompatTextView tvLicenseNumber, @NonNull AppCompatTextView tvLicenseSubTitle,
      @NonNull AppCompatTextView tvLicenseTitle, @NonNull AppCompatTextView tvMerchantAddress,
      @NonNull AppCompatTextView tvMerchantDate, @NonNull AppCompatTextView tvMerchantMcc,
      @NonNull AppCompatTextView tvMerchantName, @NonNull AppCompatTextView tvOperatorName,
      @NonNull AppCompatTextView tvSettleAccount, @NonNull AppCompatTextView tvSettleBank,
      @NonNull AppCompatTextView tvSettleName, @NonNull AppCompatTextView tvSettleSubTitle,
      @NonNull AppCompatTextView tvSettleTitle, @NonNull AppCompatTextView tvStoreInsidePhoto,
      @NonNull AppCompatTextView tvStoreInsidePhotoContent,
      @NonNull AppCompatTextView tvStoreOutsidePhoto,
      @NonNull AppCompatTextView tvStoreOutsidePhotoContent, @NonNull AppCompatTextView tvUserJob,
      @NonNull View viewEditableLicenseNumberDivider) {
    // Each assignment only stores the reference it is given; no view is changed here.
    this.rootView = rootView;
    this.btnCancelSave = btnCancelSave;
    this.btnDefineSubmit = btnDefineSubmit;
    this.businessAddressDivider = businessAddressDivider;
    this.businessAddressTips = businessAddressTips;
    this.checkAgreement = checkAgreement;
    this.divideLineThree = divideLineThree;
    this.divideLineTwo = divideLineTwo;
    this.edMerchantSimple = edMerchantSimple;
    this.etEditableLicenseNumber = etEditableLicenseNumber;
    this.groupEditableLicenseNumber = groupEditableLicenseNumber;
    this.ivDelCardBack = ivDelCardBack;
    this.ivDelCardFront = ivDelCardFront;
    this.ivDelInsidePhoto = ivDelInsidePhoto;
    this.ivDelLicensePic = ivDelLicensePic;
    this.ivDelOutsidePhoto = ivDelOutsidePhoto;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFront = ivIdCardFront;
    this.ivLicensePic = ivLicensePic;
    this.ivStoreInsidePhoto = ivStoreInsidePhoto;
    this.ivStoreOutsidePhoto = ivStoreOutsidePhoto;
    this.ivTopLayout = ivTopLayout;
    this.layoutLicenseInfo = layoutLicenseInfo;
    this.legalIdcardDivider = legalIdcardDivider;
    this.legalInfoLayout = legalInfoLayout;
    this.licenseInfoLayout = licenseInfoLayout;
    this.middleLine = middleLine;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.storeLegalIdNumber = storeLegalIdNumber;
    this.storeLegalLayout = storeLegalLayout;
    this.storeLegalName = storeLegalName;
    this.storeLegalValidityDate = storeLegalValidityDate;
    this.storeLicenseNumber = storeLicenseNumber;
    this.storeMerchantAddress = storeMerchantAddress;
    this.storeMerchantDate = storeMerchantDate;
    this.storeMerchantMcc = storeMerchantMcc;
    this.storeMerchantName = storeMerchantName;
    this.storeMerchantSimple = storeMerchantSimple;
    this.storeOperatorName = storeOperatorName;
    this.storePicInfo = storePicInfo;
    this.storePicInfoLayout = storePicInfoLayout;
    this.storeSettleAccount = storeSettleAccount;
    this.storeSettleBank = storeSettleBank;
    this.storeSettleLayout = storeSettleLayout;
    this.storeSettleName = storeSettleName;
    this.storeUserJob = storeUserJob;
    // Stores the nested binding built in bind, not the raw included view.
    this.titleLayout = titleLayout;
    this.tvBusinessAddress = tvBusinessAddress;
    this.tvEditableLicenseNumberConfirm = tvEditableLicenseNumberConfirm;
    this.tvEditableLicenseNumberTitle = tvEditableLicenseNumberTitle;
    this.tvLegalIdNumber = tvLegalIdNumber;
    this.tvLegalName = tvLegalName;
    this.tvLegalSubTitle = tvLegalSubTitle;
    this.tvLegalTitle = tvLegalTitle;
    this.tvLegalValidityDate = tvLegalValidityDate;
    this.tvLicenseNumber = tvLicenseNumber;
    this.tvLicenseSubTitle = tvLicenseSubTitle;
    this.tvLicenseTitle = tvLicenseTitle;
    this.tvMerchantAddress = tvMerchantAddress;
    this.tvMerchantDate = tvMerchantDate;
    this.tvMerchantMcc = tvMerchantMcc;
    this.tvMerchantName = tvMerchantName;
    this.tvOperatorName = tvOperatorName;
    this.tvSettleAccount = tvSettleAccount;
    this.tvSettleBank = tvSettleBank;
    this.tvSettleName = tvSettleName;
    this.tvSettleSubTitle = tvSettleSubTitle;
    this.tvSettleTitle = tvSettleTitle;
    this.tvStoreInsidePhoto = tvStoreInsidePhoto;
    this.tvStoreInsidePhotoContent = tvStoreInsidePhotoContent;
    this.tvStoreOutsidePhoto = tvStoreOutsidePhoto;
    this.tvStoreOutsidePhotoContent = tvStoreOutsidePhotoContent;
    this.tvUserJob = tvUserJob;
    this.viewEditableLicenseNumberDivider = viewEditableLicenseNumberDivider;
  }

  /**
   * Returns the root that bind cast to ConstraintLayout, which is why the return type can be
   * narrower than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  /**
   * Inflates with no parent and no attaching. With no parent, LayoutInflater cannot build layout
   * params for the root, so the root's layout_ attributes take effect only once it is added to a
   * container later, for example by setContentView.
   */
  @NonNull
  public static ActivityIncreaseStandardStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the root is added to it with
   * parent.addView. When it is false, parent only supplies layout params and the caller must add
   * the root itself.
   */
  @NonNull
  public static ActivityIncreaseStandardStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand. The parent still lets the inflater build layout
    // params for the root, and the returned View is then the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_increase_standard_store, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if bind then throws for a missing view, the root has already
      // been added to the parent.
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout that lacks a required ID fails in the same way
    // however it was inflated.
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout, because it is cast both for rootLayout and for
   * the constructor; any other type ends in ClassCastException. findViewById checks the view
   * itself and then all of its descendants.
   */
  @NonNull
  public static ActivityIncreaseStandardStoreBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first missing one is reported by its ID.
    int id;
    // A successful run returns from inside this labeled block, so the code after it runs only when
    // a break leaves the block early.
    missingId: {
      // Order decides which ID is reported: if btn_define_submit and tv_user_job are both absent,
      // the exception names btn_define_submit, because it is checked first.
      id = R.id.btn_cancel_save;
      // findViewById is generic, so the cast to AppCompatButton happens at this assignment; a view
      // of another class under this ID would throw ClassCastException here, not reach the null
      // check.
      AppCompatButton btnCancelSave = rootView.findViewById(id);
      if (btnCancelSave == null) {
        break missingId;
      }

      id = R.id.btn_define_submit;
      AppCompatButton btnDefineSubmit = rootView.findViewById(id);
      if (btnDefineSubmit == null) {
        break missingId;
      }

      id = R.id.business_address_divider;
      View businessAddressDivider = rootView.findViewById(id);
      if (businessAddressDivider == null) {
        break missingId;
      }

      id = R.id.business_address_tips;
      AppCompatTextView businessAddressTips = rootView.findViewById(id);
      if (businessAddressTips == null) {
        break missingId;
      }

      // A missing checkbox stops binding here, before any of the later lookups.
      id = R.id.check_agreement;
      AppCompatCheckBox checkAgreement = rootView.findViewById(id);
      if (checkAgreement == null) {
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

      id = R.id.ed_merchant_simple;
      AppCompatEditText edMerchantSimple = rootView.findViewById(id);
      if (edMerchantSimple == null) {
        break missingId;
      }

      // The lookup can return any EditText subclass, such as the AppCompat one.
      id = R.id.et_editable_license_number;
      EditText etEditableLicenseNumber = rootView.findViewById(id);
      if (etEditableLicenseNumber == null) {
        break missingId;
      }

      // A Group is looked up like any other view, since it sits in the view tree as a child of its
      // ConstraintLayout.
      id = R.id.group_editable_license_number;
      Group groupEditableLicenseNumber = rootView.findViewById(id);
      if (groupEditableLicenseNumber == null) {
        break missingId;
      }

      id = R.id.iv_del_card_back;
      AppCompatImageView ivDelCardBack = rootView.findViewById(id);
      if (ivDelCardBack == null) {
        break missingId;
      }

      id = R.id.iv_del_card_front;
      AppCompatImageView ivDelCardFront = rootView.findViewById(id);
      if (ivDelCardFront == null) {
        break missingId;
      }

      id = R.id.iv_del_inside_photo;
      AppCompatImageView ivDelInsidePhoto = rootView.findViewById(id);
      if (ivDelInsidePhoto == null) {
        break missingId;
      }

      id = R.id.iv_del_license_pic;
      AppCompatImageView ivDelLicensePic = rootView.findViewById(id);
      if (ivDelLicensePic == null) {
        break missingId;
      }

      id = R.id.iv_del_outside_photo;
      AppCompatImageView ivDelOutsidePhoto = rootView.findViewById(id);
      if (ivDelOutsidePhoto == null) {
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

      id = R.id.iv_top_layout;
      AppCompatImageView ivTopLayout = rootView.findViewById(id);
      if (ivTopLayout == null) {
        break missingId;
      }

      id = R.id.layout_license_info;
      ConstraintLayout layoutLicenseInfo = rootView.findViewById(id);
      if (layoutLicenseInfo == null) {
        break missingId;
      }

      id = R.id.legal_idcard_divider;
      View legalIdcardDivider = rootView.findViewById(id);
      if (legalIdcardDivider == null) {
        break missingId;
      }

      id = R.id.legal_info_layout;
      ConstraintLayout legalInfoLayout = rootView.findViewById(id);
      if (legalInfoLayout == null) {
        break missingId;
      }

      id = R.id.license_info_layout;
      ConstraintLayout licenseInfoLayout = rootView.findViewById(id);
      if (licenseInfoLayout == null) {
        break missingId;
      }

      // A Guideline is a View as well, so findViewById finds it even though it draws nothing.
      id = R.id.middle_line;
      Guideline middleLine = rootView.findViewById(id);
      if (middleLine == null) {
        break missingId;
      }

      // No lookup is made and no null check is needed: the root is always present, so only the
      // cast can fail.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // A missing scroll container stops binding here, so none of the later fields are looked up.
      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.store_legal_id_number;
      AppCompatTextView storeLegalIdNumber = rootView.findViewById(id);
      if (storeLegalIdNumber == null) {
        break missingId;
      }

      // Found by ID like the views; the views it references are still looked up separately by
      // their own IDs.
      id = R.id.store_legal_layout;
      Group storeLegalLayout = rootView.findViewById(id);
      if (storeLegalLayout == null) {
        break missingId;
      }

      id = R.id.store_legal_name;
      AppCompatTextView storeLegalName = rootView.findViewById(id);
      if (storeLegalName == null) {
        break missingId;
      }

      id = R.id.store_legal_validity_date;
      AppCompatTextView storeLegalValidityDate = rootView.findViewById(id);
      if (storeLegalValidityDate == null) {
        break missingId;
      }

      id = R.id.store_license_number;
      AppCompatTextView storeLicenseNumber = rootView.findViewById(id);
      if (storeLicenseNumber == null) {
        break missingId;
      }

      id = R.id.store_merchant_address;
      AppCompatTextView storeMerchantAddress = rootView.findViewById(id);
      if (storeMerchantAddress == null) {
        break missingId;
      }

      id = R.id.store_merchant_date;
      AppCompatTextView storeMerchantDate = rootView.findViewById(id);
      if (storeMerchantDate == null) {
        break missingId;
      }

      id = R.id.store_merchant_mcc;
      AppCompatTextView storeMerchantMcc = rootView.findViewById(id);
      if (storeMerchantMcc == null) {
        break missingId;
      }

      id = R.id.store_merchant_name;
      AppCompatTextView storeMerchantName = rootView.findViewById(id);
      if (storeMerchantName == null) {
        break missingId;
      }

      id = R.id.store_merchant_simple;
      AppCompatTextView storeMerchantSimple = rootView.findViewById(id);
      if (storeMerchantSimple == null) {
        break missingId;
      }

      id = R.id.store_operator_name;
      AppCompatTextView storeOperatorName = rootView.findViewById(id);
      if (storeOperatorName == null) {
        break missingId;
      }

      id = R.id.store_pic_info;
      AppCompatTextView storePicInfo = rootView.findViewById(id);
      if (storePicInfo == null) {
        break missingId;
      }

      // This section's container and its text field have separate IDs, so each must be present on
      // its own.
      id = R.id.store_pic_info_layout;
      ConstraintLayout storePicInfoLayout = rootView.findViewById(id);
      if (storePicInfoLayout == null) {
        break missingId;
      }

      id = R.id.store_settle_account;
      AppCompatTextView storeSettleAccount = rootView.findViewById(id);
      if (storeSettleAccount == null) {
        break missingId;
      }

      id = R.id.store_settle_bank;
      AppCompatTextView storeSettleBank = rootView.findViewById(id);
      if (storeSettleBank == null) {
        break missingId;
      }

      id = R.id.store_settle_layout;
      ConstraintLayout storeSettleLayout = rootView.findViewById(id);
      if (storeSettleLayout == null) {
        break missingId;
      }

      id = R.id.store_settle_name;
      AppCompatTextView storeSettleName = rootView.findViewById(id);
      if (storeSettleName == null) {
        break missingId;
      }

      id = R.id.store_user_job;
      AppCompatTextView storeUserJob = rootView.findViewById(id);
      if (storeUserJob == null) {
        break missingId;
      }

      // Looked up as a plain View because only its ID is checked here; its children are resolved
      // by the nested binding.
      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the included layout. An exception it throws
      // leaves this method directly, not through the missingId path, so its message does not come
      // from the code below.
      LayoutTopTitleBinding binding_titleLayout = LayoutTopTitleBinding.bind(titleLayout);

      // Stored as AppCompatEditText, so the view under this ID must be that class or a subclass.
      id = R.id.tv_business_address;
      AppCompatEditText tvBusinessAddress = rootView.findViewById(id);
      if (tvBusinessAddress == null) {
        break missingId;
      }

      // Plain TextView lookups accept any TextView subclass the layout uses for this ID.
      id = R.id.tv_editable_license_number_confirm;
      TextView tvEditableLicenseNumberConfirm = rootView.findViewById(id);
      if (tvEditableLicenseNumberConfirm == null) {
        break missingId;
      }

      id = R.id.tv_editable_license_number_title;
      TextView tvEditableLicenseNumberTitle = rootView.findViewById(id);
      if (tvEditableLicenseNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_legal_id_number;
      AppCompatTextView tvLegalIdNumber = rootView.findViewById(id);
      if (tvLegalIdNumber == null) {
        break missingId;
      }

      // Typed as AppCompatEditText; a non-editable text view under this ID would fail the cast
      // here.
      id = R.id.tv_legal_name;
      AppCompatEditText tvLegalName = rootView.findViewById(id);
      if (tvLegalName == null) {
        break missingId;
      }

      id = R.id.tv_legal_sub_title;
      AppCompatTextView tvLegalSubTitle = rootView.findViewById(id);
      if (tvLegalSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_legal_title;
      AppCompatTextView tvLegalTitle = rootView.findViewById(id);
      if (tvLegalTitle == null) {
        break missingId;
      }

      id = R.id.tv_legal_validity_date;
      AppCompatTextView tvLegalValidityDate = rootView.findViewById(id);
      if (tvLegalValidityDate == null) {
        break missingId;
      }

      id = R.id.tv_license_number;
      AppCompatTextView tvLicenseNumber = rootView.findViewById(id);
      if (tvLicenseNumber == null) {
        break missingId;
      }

      id = R.id.tv_license_sub_title;
      AppCompatTextView tvLicenseSubTitle = rootView.findViewById(id);
      if (tvLicenseSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_license_title;
      AppCompatTextView tvLicenseTitle = rootView.findViewById(id);
      if (tvLicenseTitle == null) {
        break missingId;
      }

      id = R.id.tv_merchant_address;
      AppCompatTextView tvMerchantAddress = rootView.findViewById(id);
      if (tvMerchantAddress == null) {
        break missingId;
      }

      id = R.id.tv_merchant_date;
      AppCompatTextView tvMerchantDate = rootView.findViewById(id);
      if (tvMerchantDate == null) {
        break missingId;
      }

      id = R.id.tv_merchant_mcc;
      AppCompatTextView tvMerchantMcc = rootView.findViewById(id);
      if (tvMerchantMcc == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      AppCompatTextView tvMerchantName = rootView.findViewById(id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_operator_name;
      AppCompatTextView tvOperatorName = rootView.findViewById(id);
      if (tvOperatorName == null) {
        break missingId;
      }

      id = R.id.tv_settle_account;
      AppCompatTextView tvSettleAccount = rootView.findViewById(id);
      if (tvSettleAccount == null) {
        break missingId;
      }

      id = R.id.tv_settle_bank;
      AppCompatTextView tvSettleBank = rootView.findViewById(id);
      if (tvSettleBank == null) {
        break missingId;
      }

      id = R.id.tv_settle_name;
      AppCompatTextView tvSettleName = rootView.findViewById(id);
      if (tvSettleName == null) {
        break missingId;
      }

      id = R.id.tv_settle_sub_title;
      AppCompatTextView tvSettleSubTitle = rootView.findViewById(id);
      if (tvSettleSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_settle_title;
      AppCompatTextView tvSettleTitle = rootView.findViewById(id);
      if (tvSettleTitle == null) {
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

      id = R.id.tv_user_job;
      AppCompatTextView tvUserJob = rootView.findViewById(id);
      if (tvUserJob == null) {
        break missingId;
      }

      // The final lookup; once it passes, every required view is known to be present.
      id = R.id.view_editable_license_number_divider;
      View viewEditableLicenseNumberDivider = rootView.findViewById(id);
      if (viewEditableLicenseNumberDivider == null) {
        break missingId;
      }

      // Casts the root again for the private field; rootLayout and rootView end up as the same
      // instance. The arguments follow the constructor's order, with the nested binding passed in
      // the titleLayout slot.
      return new ActivityIncreaseStandardStoreBinding((ConstraintLayout) rootView, btnCancelSave,
          btnDefineSubmit, businessAddressDivider, businessAddressTips, checkAgreement,
          divideLineThree, divideLineTwo, edMerchantSimple, etEditableLicenseNumber,
          groupEditableLicenseNumber, ivDelCardBack, ivDelCardFront, ivDelInsidePhoto,
          ivDelLicensePic, ivDelOutsidePhoto, ivIdCardBack, ivIdCardFront, ivLicensePic,
          ivStoreInsidePhoto, ivStoreOutsidePhoto, ivTopLayout, layoutLicenseInfo,
          legalIdcardDivider, legalInfoLayout, licenseInfoLayout, middleLine, rootLayout,
          scrollView, storeLegalIdNumber, storeLegalLayout, storeLegalName, storeLegalValidityDate,
          storeLicenseNumber, storeMerchantAddress, storeMerchantDate, storeMerchantMcc,
          storeMerchantName, storeMerchantSimple, storeOperatorName, storePicInfo,
          storePicInfoLayout, storeSettleAccount, storeSettleBank, storeSettleLayout,
          storeSettleName, storeUserJob, binding_titleLayout, tvBusinessAddress,
          tvEditableLicenseNumberConfirm, tvEditableLicenseNumberTitle, tvLegalIdNumber, tvLegalName,
          tvLegalSubTitle, tvLegalTitle, tvLegalValidityDate, tvLicenseNumber, tvLicenseSubTitle,
          tvLicenseTitle, tvMerchantAddress, tvMerchantDate, tvMerchantMcc, tvMerchantName,
          tvOperatorName, tvSettleAccount, tvSettleBank, tvSettleName, tvSettleSubTitle,
          tvSettleTitle, tvStoreInsidePhoto, tvStoreInsidePhotoContent, tvStoreOutsidePhoto,
          tvStoreOutsidePhotoContent, tvUserJob, viewEditableLicenseNumberDivider);
    }
    // getResources().getResourceName turns the ID into its "package:type/entry" form, so a message
    // names the layout entry, not a number. For example,
    // "com.melneria.merchantpayapp:id/btn_cancel_save".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a caller that catches nothing ends with a crash that names the missing ID. The
    // cause is a layout that does not match this class, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
