/*
 * Holds typed references to the views of the store-qualification screen layout, so the screen's
 * code can reach them without repeated lookups. Callers get an instance from either inflate method
 * or from bind on an already inflated view; both inflate methods end in bind. bind looks up each
 * child by id, stops with an exception at the first one it cannot find, and passes the found views
 * to the private constructor. The nested title bar is wrapped in its own LayoutTopTitleBinding
 * rather than held as a view. After construction the references are final, and getRoot returns the
 * outer ConstraintLayout for placing the screen.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

/**
 * Implements ViewBinding so generic code can ask for the root view through getRoot, while screen
 * code reads the public final fields directly.
 */
public final class ActivityStoreQualificationBinding implements ViewBinding {
  /**
   * Outer view of the inflated layout, returned by getRoot; bind fills it and rootLayout with the
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatTextView businessAddressTips;

  @NonNull
  public final AppCompatCheckBox checkAgreement;

  /**
   * Typed as plain View, so bind accepts whatever view class the layout places at divide_line; the
   * same holds for the other two divider fields.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final View divideLineThree;

  @NonNull
  public final View divideLineTwo;

  @NonNull
  public final AppCompatImageView ivAddressArrow;

  @NonNull
  public final AppCompatImageView ivDelInsidePhoto;

  @NonNull
  public final AppCompatImageView ivDelOutsidePhoto;

  @NonNull
  public final AppCompatImageView ivHideNotice;

  @NonNull
  public final AppCompatImageView ivStoreInsidePhoto;

  @NonNull
  public final AppCompatImageView ivStoreName;

  @NonNull
  public final AppCompatImageView ivStoreOutsidePhoto;

  @NonNull
  public final LinearLayout layoutRemainCount;

  @NonNull
  public final AppCompatTextView modifyStoreName;

  /**
   * Same object as rootView: bind casts the root instead of finding it by id, so this reference
   * never differs from getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Barrier storeBarrier;

  @NonNull
  public final ConstraintLayout storeBaseInfoLayout;

  @NonNull
  public final AppCompatTextView storePicInfo;

  @NonNull
  public final ConstraintLayout storePicInfoLayout;

  @NonNull
  public final AppCompatTextView titleBusinessAddress;

  @NonNull
  public final AppCompatTextView titleProductType;

  @NonNull
  public final AppCompatTextView titleStoreName;

  /**
   * A nested binding, not a view, built by LayoutTopTitleBinding.bind from the view with id
   * top_layout; the title bar's own children are reached through it.
   */
  @NonNull
  public final LayoutTopTitleBinding topLayout;

  @NonNull
  public final AppCompatTextView tvBasicInfo;

  @NonNull
  public final AppCompatTextView tvBusinessAddress;

  @NonNull
  public final AppCompatTextView tvBusinessProvince;

  @NonNull
  public final AppCompatTextView tvDispatchNotice;

  @NonNull
  public final AppCompatTextView tvProductType;

  @NonNull
  public final AppCompatTextView tvStoreInsidePhoto;

  @NonNull
  public final AppCompatTextView tvStoreInsidePhotoContent;

  @NonNull
  public final AppCompatTextView tvStoreName;

  @NonNull
  public final AppCompatTextView tvStoreOutsidePhoto;

  @NonNull
  public final AppCompatTextView tvStoreOutsidePhotoContent;

  /**
   * Private so that instances come only from bind, after each lookup there has returned non-null;
   * the constructor stores each argument in the field of the same name and does no checks of its
   * own.
   */
  private ActivityStoreQualificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatTextView businessAddressTips,
      @NonNull AppCompatCheckBox checkAgreement, @NonNull View divideLine,
      @NonNull View divideLineThree, @NonNull View divideLineTwo,
      @NonNull AppCompatImageView ivAddressArrow, @NonNull AppCompatImageView ivDelInsidePhoto,
      @NonNull AppCompatImageView ivDelOutsidePhoto, @NonNull AppCompatImageView ivHideNotice,
      @NonNull AppCompatImageView ivStoreInsidePhoto, @NonNull AppCompatImageView ivStoreName,
      @NonNull AppCompatImageView ivStoreOutsidePhoto, @NonNull LinearLayout layoutRemainCount,
      @NonNull AppCompatTextView modifyStoreName, @NonNull ConstraintLayout rootLayout,
      @NonNull Barrier storeBarrier, @NonNull ConstraintLayout storeBaseInfoLayout,
      @NonNull AppCompatTextView storePicInfo, @NonNull ConstraintLayout storePicInfoLayout,
      @NonNull AppCompatTextView titleBusinessAddress, @NonNull AppCompatTextView titleProductType,
      @NonNull AppCompatTextView titleStoreName, @NonNull LayoutTopTitleBinding topLayout,
      @NonNull AppCompatTextView tvBasicInfo, @NonNull AppCompatTextView tvBusinessAddress,
      @NonNull AppCompatTextView tvBusinessProvince, @NonNull AppCompatTextView tvDispatchNotice,
      @NonNull AppCompatTextView tvProductType, @NonNull AppCompatTextView tvStoreInsidePhoto,
      @NonNull AppCompatTextView tvStoreInsidePhotoContent, @NonNull AppCompatTextView tvStoreName,
      @NonNull AppCompatTextView tvStoreOutsidePhoto,
      @NonNull AppCompatTextView tvStoreOutsidePhotoContent) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.businessAddressTips = businessAddressTips;
    this.checkAgreement = checkAgreement;
    this.divideLine = divideLine;
    this.divideLineThree = divideLineThree;
    this.divideLineTwo = divideLineTwo;
    this.ivAddressArrow = ivAddressArrow;
    this.ivDelInsidePhoto = ivDelInsidePhoto;
    this.ivDelOutsidePhoto = ivDelOutsidePhoto;
    this.ivHideNotice = ivHideNotice;
    this.ivStoreInsidePhoto = ivStoreInsidePhoto;
    this.ivStoreName = ivStoreName;
    this.ivStoreOutsidePhoto = ivStoreOutsidePhoto;
    this.layoutRemainCount = layoutRemainCount;
    this.modifyStoreName = modifyStoreName;
    this.rootLayout = rootLayout;
    this.storeBarrier = storeBarrier;
    this.storeBaseInfoLayout = storeBaseInfoLayout;
    this.storePicInfo = storePicInfo;
    this.storePicInfoLayout = storePicInfoLayout;
    this.titleBusinessAddress = titleBusinessAddress;
    this.titleProductType = titleProductType;
    this.titleStoreName = titleStoreName;
    this.topLayout = topLayout;
    this.tvBasicInfo = tvBasicInfo;
    this.tvBusinessAddress = tvBusinessAddress;
    this.tvBusinessProvince = tvBusinessProvince;
    this.tvDispatchNotice = tvDispatchNotice;
    this.tvProductType = tvProductType;
    this.tvStoreInsidePhoto = tvStoreInsidePhoto;
    this.tvStoreInsidePhotoContent = tvStoreInsidePhotoContent;
    this.tvStoreName = tvStoreName;
    this.tvStoreOutsidePhoto = tvStoreOutsidePhoto;
    this.tvStoreOutsidePhotoContent = tvStoreOutsidePhotoContent;
  }

  /**
   * Returns the outermost view of the layout, the one to put on screen or add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element are ignored by
   * LayoutInflater until the view is later added somewhere.
   */
  @NonNull
  public static ActivityStoreQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityStoreQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type, and the call then returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_store_qualification, parent, false);
    if (attachToParent) {
      // The view is added here, after inflation, so the result of inflate is always the layout
      // root whether or not it was attached.
      parent.addView(root);
    }
    // All lookups happen in bind, so a layout that lacks a required id fails the same way
    // whichever entry point is used.
    return bind(root);
  }

  /**
   * Lookups run in field order inside the labeled block; the first one that returns null breaks
   * out, skipping the return, and the code after the block reports that id. Only the first missing
   * view is named, even if several are absent. The root must be a ConstraintLayout, or the casts
   * below throw ClassCastException.
   */
  @NonNull
  public static ActivityStoreQualificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block jumps past the return statement to the exception code
    // below, with id still set to the lookup that failed.
    missingId: {
      // Example: if the layout has no btn_submit, the break happens here with id equal to
      // R.id.btn_submit, and the exception message ends with that resource's name.
      id = R.id.btn_submit;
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

      id = R.id.iv_address_arrow;
      AppCompatImageView ivAddressArrow = rootView.findViewById(id);
      if (ivAddressArrow == null) {
        break missingId;
      }

      id = R.id.iv_del_inside_photo;
      AppCompatImageView ivDelInsidePhoto = rootView.findViewById(id);
      if (ivDelInsidePhoto == null) {
        break missingId;
      }

      id = R.id.iv_del_outside_photo;
      AppCompatImageView ivDelOutsidePhoto = rootView.findViewById(id);
      if (ivDelOutsidePhoto == null) {
        break missingId;
      }

      id = R.id.iv_hide_notice;
      AppCompatImageView ivHideNotice = rootView.findViewById(id);
      if (ivHideNotice == null) {
        break missingId;
      }

      id = R.id.iv_store_inside_photo;
      AppCompatImageView ivStoreInsidePhoto = rootView.findViewById(id);
      if (ivStoreInsidePhoto == null) {
        break missingId;
      }

      id = R.id.iv_store_name;
      AppCompatImageView ivStoreName = rootView.findViewById(id);
      if (ivStoreName == null) {
        break missingId;
      }

      id = R.id.iv_store_outside_photo;
      AppCompatImageView ivStoreOutsidePhoto = rootView.findViewById(id);
      if (ivStoreOutsidePhoto == null) {
        break missingId;
      }

      id = R.id.layout_remain_count;
      LinearLayout layoutRemainCount = rootView.findViewById(id);
      if (layoutRemainCount == null) {
        break missingId;
      }

      id = R.id.modify_store_name;
      AppCompatTextView modifyStoreName = rootView.findViewById(id);
      if (modifyStoreName == null) {
        break missingId;
      }

      // The root is not looked up by id; it is cast and reused, and it is the same object later
      // passed as rootView.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.store_barrier;
      Barrier storeBarrier = rootView.findViewById(id);
      if (storeBarrier == null) {
        break missingId;
      }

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

      id = R.id.title_business_address;
      AppCompatTextView titleBusinessAddress = rootView.findViewById(id);
      if (titleBusinessAddress == null) {
        break missingId;
      }

      id = R.id.title_product_type;
      AppCompatTextView titleProductType = rootView.findViewById(id);
      if (titleProductType == null) {
        break missingId;
      }

      id = R.id.title_store_name;
      AppCompatTextView titleStoreName = rootView.findViewById(id);
      if (titleStoreName == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Found as a plain View, since only the nested binding below needs its children.
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything raised while binding the title bar surfaces
      // before any later missing id is checked.
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      id = R.id.tv_basic_info;
      AppCompatTextView tvBasicInfo = rootView.findViewById(id);
      if (tvBasicInfo == null) {
        break missingId;
      }

      id = R.id.tv_business_address;
      AppCompatTextView tvBusinessAddress = rootView.findViewById(id);
      if (tvBusinessAddress == null) {
        break missingId;
      }

      id = R.id.tv_business_province;
      AppCompatTextView tvBusinessProvince = rootView.findViewById(id);
      if (tvBusinessProvince == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_notice;
      AppCompatTextView tvDispatchNotice = rootView.findViewById(id);
      if (tvDispatchNotice == null) {
        break missingId;
      }

      id = R.id.tv_product_type;
      AppCompatTextView tvProductType = rootView.findViewById(id);
      if (tvProductType == null) {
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

      id = R.id.tv_store_name;
      AppCompatTextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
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

      // Arguments must follow the constructor's parameter order exactly; many of them share the
      // type AppCompatTextView, so swapping two would still compile but wire fields to the wrong
      // views.
      return new ActivityStoreQualificationBinding((ConstraintLayout) rootView, btnSubmit,
          businessAddressTips, checkAgreement, divideLine, divideLineThree, divideLineTwo,
          ivAddressArrow, ivDelInsidePhoto, ivDelOutsidePhoto, ivHideNotice, ivStoreInsidePhoto,
          ivStoreName, ivStoreOutsidePhoto, layoutRemainCount, modifyStoreName, rootLayout,
          storeBarrier, storeBaseInfoLayout, storePicInfo, storePicInfoLayout, titleBusinessAddress,
          titleProductType, titleStoreName, binding_topLayout, tvBasicInfo, tvBusinessAddress,
          tvBusinessProvince, tvDispatchNotice, tvProductType, tvStoreInsidePhoto,
          tvStoreInsidePhotoContent, tvStoreName, tvStoreOutsidePhoto, tvStoreOutsidePhotoContent);
    }
    // Reached only through a break, so id holds the failed lookup; getResourceName turns the
    // number into its readable package:type/entry name, and throws Resources.NotFoundException if
    // the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching only ClassCastException or resource
    // errors will not catch a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
