/*
 * Gives typed access to every view in the merchant registration layout, so callers need no lookups
 * of their own. Both inflate overloads turn the layout resource into a view tree and pass its root
 * to bind. bind looks up each required id in a fixed order, stops at the first one it cannot find
 * and throws an exception naming it. If every lookup succeeds, the private constructor stores all
 * the views in final fields. After a successful bind every field is non-null and points into the
 * one tree that getRoot returns.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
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
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot. The class is final
 * and its constructor private, so instances come only from bind, directly or through inflate.
 */
public final class ActivityRegisterMerchantBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. It is the same object as allLayout and is
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same instance.
   */
  @NonNull
  public final ConstraintLayout allLayout;

  @NonNull
  public final AppCompatButton btnRegister;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to every view it
   * references in the layout, so toggling it shows or hides those views together.
   */
  @NonNull
  public final Group businessPhotoGroup;

  /**
   * Typed as the platform CheckBox rather than the AppCompat variant used for checkAgree. Any view
   * whose class extends CheckBox satisfies the lookup in bind.
   */
  @NonNull
  public final CheckBox cbStandardStoreSwitch;

  @NonNull
  public final AppCompatCheckBox checkAgree;

  @NonNull
  public final ConstraintLayout clStandardStoreOpen;

  /**
   * Typed as a text view, unlike the other ed fields. Its getText therefore returns a
   * CharSequence, not the Editable that the AppCompatEditText fields return.
   */
  @NonNull
  public final AppCompatTextView edAddress;

  @NonNull
  public final AppCompatEditText edBankcardNumber;

  @NonNull
  public final AppCompatEditText edBankcardPhone;

  @NonNull
  public final AppCompatEditText edDetailAddress;

  @NonNull
  public final AppCompatEditText edIdcardName;

  @NonNull
  public final AppCompatEditText edIdcardNumber;

  @NonNull
  public final AppCompatImageView ivBusinessPicOne;

  @NonNull
  public final AppCompatImageView ivBusinessPicTwo;

  @NonNull
  public final AppCompatImageView ivChoiceAddress;

  @NonNull
  public final AppCompatImageView ivChoiceScope;

  @NonNull
  public final AppCompatImageView ivDelBusinessPicOne;

  @NonNull
  public final AppCompatImageView ivDelBusinessPicTwo;

  @NonNull
  public final AppCompatImageView ivDelSettlePic;

  @NonNull
  public final AppCompatImageView ivEditAddress;

  @NonNull
  public final AppCompatImageView ivReturnBack;

  @NonNull
  public final AppCompatImageView ivScanBankcard;

  @NonNull
  public final AppCompatImageView ivScanIdcard;

  @NonNull
  public final AppCompatImageView ivSettlePic;

  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final RelativeLayout layoutBankcardNumber;

  @NonNull
  public final RelativeLayout layoutBankcardPhone;

  @NonNull
  public final RelativeLayout layoutBusinessScope;

  @NonNull
  public final RelativeLayout layoutIdcardName;

  @NonNull
  public final RelativeLayout layoutIdcardNumber;

  /**
   * A Guideline is an invisible anchor that other views are constrained to and has no content of
   * its own. Through this reference its position can be moved, for example with
   * setGuidelinePercent.
   */
  @NonNull
  public final Guideline middleLine;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressNotice;

  @NonNull
  public final AppCompatTextView tvAgreeText;

  @NonNull
  public final AppCompatTextView tvBankcardNumber;

  @NonNull
  public final AppCompatTextView tvBankcardPhone;

  @NonNull
  public final AppCompatTextView tvBusinessScope;

  @NonNull
  public final AppCompatTextView tvBusinessStoreContent;

  @NonNull
  public final AppCompatTextView tvBusinessStoreTitle;

  @NonNull
  public final AppCompatTextView tvChoiceScope;

  @NonNull
  public final AppCompatTextView tvIdcardName;

  @NonNull
  public final AppCompatTextView tvIdcardNumber;

  @NonNull
  public final AppCompatTextView tvLocationNotice;

  @NonNull
  public final AppCompatTextView tvLoginTitle;

  @NonNull
  public final AppCompatTextView tvSettlePicTitle;

  /**
   * Platform TextView type, as is tvStandardStoreTitle. AppCompat-only methods available on the
   * neighbouring tv fields need a cast here.
   */
  @NonNull
  public final TextView tvStandardStoreSupplyInfo;

  @NonNull
  public final TextView tvStandardStoreTitle;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. Many
   * parameters share a type, so the parameter order must match the argument order at that single
   * call site; two swapped views would still compile and be stored in the wrong fields.
   */
  private ActivityRegisterMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allLayout, @NonNull AppCompatButton btnRegister,
      @NonNull Group businessPhotoGroup, @NonNull CheckBox cbStandardStoreSwitch,
      @NonNull AppCompatCheckBox checkAgree, @NonNull ConstraintLayout clStandardStoreOpen,
      @NonNull AppCompatTextView edAddress, @NonNull AppCompatEditText edBankcardNumber,
      @NonNull AppCompatEditText edBankcardPhone, @NonNull AppCompatEditText edDetailAddress,
      @NonNull AppCompatEditText edIdcardName, @NonNull AppCompatEditText edIdcardNumber,
      @NonNull AppCompatImageView ivBusinessPicOne, @NonNull AppCompatImageView ivBusinessPicTwo,
      @NonNull AppCompatImageView ivChoiceAddress, @NonNull AppCompatImageView ivChoiceScope,
      @NonNull AppCompatImageView ivDelBusinessPicOne,
      @NonNull AppCompatImageView ivDelBusinessPicTwo, @NonNull AppCompatImageView ivDelSettlePic,
      @NonNull AppCompatImageView ivEditAddress, @NonNull AppCompatImageView ivReturnBack,
      @NonNull AppCompatImageView ivScanBankcard, @NonNull AppCompatImageView ivScanIdcard,
      @NonNull AppCompatImageView ivSettlePic, @NonNull RelativeLayout layoutAddress,
      @NonNull RelativeLayout layoutBankcardNumber, @NonNull RelativeLayout layoutBankcardPhone,
      @NonNull RelativeLayout layoutBusinessScope, @NonNull RelativeLayout layoutIdcardName,
      @NonNull RelativeLayout layoutIdcardNumber, @NonNull Guideline middleLine,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvAddressNotice,
      @NonNull AppCompatTextView tvAgreeText, @NonNull AppCompatTextView tvBankcardNumber,
      @NonNull AppCompatTextView tvBankcardPhone, @NonNull AppCompatTextView tvBusinessScope,
      @NonNull AppCompatTextView tvBusinessStoreContent,
      @NonNull AppCompatTextView tvBusinessStoreTitle, @NonNull AppCompatTextView tvChoiceScope,
      @NonNull AppCompatTextView tvIdcardName, @NonNull AppCompatTextView tvIdcardNumber,
      @NonNull AppCompatTextView tvLocationNotice, @NonNull AppCompatTextView tvLoginTitle,
      @NonNull AppCompatTextView tvSettlePicTitle, @NonNull TextView tvStandardStoreSupplyInfo,
      @NonNull TextView tvStandardStoreTitle, @NonNull AppCompatTextView tvSubTitle) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.btnRegister = btnRegister;
    this.businessPhotoGroup = businessPhotoGroup;
    this.cbStandardStoreSwitch = cbStandardStoreSwitch;
    this.checkAgree = checkAgree;
    this.clStandardStoreOpen = clStandardStoreOpen;
    this.edAddress = edAddress;
    this.edBankcardNumber = edBankcardNumber;
    this.edBankcardPhone = edBankcardPhone;
    this.edDetailAddress = edDetailAddress;
    this.edIdcardName = edIdcardName;
    this.edIdcardNumber = edIdcardNumber;
    this.ivBusinessPicOne = ivBusinessPicOne;
    this.ivBusinessPicTwo = ivBusinessPicTwo;
    this.ivChoiceAddress = ivChoiceAddress;
    this.ivChoiceScope = ivChoiceScope;
    this.ivDelBusinessPicOne = ivDelBusinessPicOne;
    this.ivDelBusinessPicTwo = ivDelBusinessPicTwo;
    this.ivDelSettlePic = ivDelSettlePic;
    this.ivEditAddress = ivEditAddress;
    this.ivReturnBack = ivReturnBack;
    this.ivScanBankcard = ivScanBankcard;
    this.ivScanIdcard = ivScanIdcard;
    this.ivSettlePic = ivSettlePic;
    this.layoutAddress = layoutAddress;
    this.layoutBankcardNumber = layoutBankcardNumber;
    this.layoutBankcardPhone = layoutBankcardPhone;
    this.layoutBusinessScope = layoutBusinessScope;
    this.layoutIdcardName = layoutIdcardName;
    this.layoutIdcardNumber = layoutIdcardNumber;
    this.middleLine = middleLine;
    this.tvAddress = tvAddress;
    this.tvAddressNotice = tvAddressNotice;
    this.tvAgreeText = tvAgreeText;
    this.tvBankcardNumber = tvBankcardNumber;
    this.tvBankcardPhone = tvBankcardPhone;
    this.tvBusinessScope = tvBusinessScope;
    this.tvBusinessStoreContent = tvBusinessStoreContent;
    this.tvBusinessStoreTitle = tvBusinessStoreTitle;
    this.tvChoiceScope = tvChoiceScope;
    this.tvIdcardName = tvIdcardName;
    this.tvIdcardNumber = tvIdcardNumber;
    this.tvLocationNotice = tvLocationNotice;
    this.tvLoginTitle = tvLoginTitle;
    this.tvSettlePicTitle = tvSettlePicTitle;
    this.tvStandardStoreSupplyInfo = tvStandardStoreSupplyInfo;
    this.tvStandardStoreTitle = tvStandardStoreTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, the layout's top-level ConstraintLayout. This is the view
    // to install as content or add to a container.
    return rootView;
  }

  /**
   * Inflates a detached tree: with a null parent the root gets no layout params from a parent, and
   * the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static ActivityRegisterMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given it supplies layout params for the root. attachToParent set to true
   * requires a non-null parent, because parent is dereferenced below.
   */
  @NonNull
  public static ActivityRegisterMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the layout's own root rather
    // than the parent, and bind needs that root. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_register_merchant, parent, false);
    if (attachToParent) {
      // Adding the view after inflation gives the same hierarchy as inflating with attach set to
      // true, while root still refers to the inflated layout rather than to parent.
      parent.addView(root);
    }
    // Can still throw if the inflated layout lacks one of the required ids.
    return bind(root);
  }

  /**
   * The view must be the root of a tree that holds every required id. The cast to ConstraintLayout
   * happens before any lookup, so a root of another type throws ClassCastException first. Each
   * findViewById searches the whole subtree. A match whose class does not fit the declared local
   * type throws ClassCastException at the assignment rather than taking the missing-view path.
   */
  @NonNull
  public static ActivityRegisterMerchantBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing id is reported
    // even when several are absent. For example, if tv_address and tv_sub_title are both missing,
    // only tv_address appears in the message.
    missingId: {
      // The root itself is allLayout, so it needs no lookup and can never trigger the missing-view
      // path.
      ConstraintLayout allLayout = (ConstraintLayout) rootView;

      // id is overwritten before every lookup so that, after a break, it holds exactly the id that
      // was not found. Adding a view means repeating this assign, look up and check pattern in the
      // same order.
      id = R.id.btn_register;
      AppCompatButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.business_photo_group;
      Group businessPhotoGroup = rootView.findViewById(id);
      if (businessPhotoGroup == null) {
        break missingId;
      }

      id = R.id.cb_standard_store_switch;
      CheckBox cbStandardStoreSwitch = rootView.findViewById(id);
      if (cbStandardStoreSwitch == null) {
        break missingId;
      }

      id = R.id.check_agree;
      AppCompatCheckBox checkAgree = rootView.findViewById(id);
      if (checkAgree == null) {
        break missingId;
      }

      id = R.id.cl_standard_store_open;
      ConstraintLayout clStandardStoreOpen = rootView.findViewById(id);
      if (clStandardStoreOpen == null) {
        break missingId;
      }

      id = R.id.ed_address;
      // Looked up as a text view. An edit text still matches because AppCompatEditText extends
      // AppCompatTextView, but a plain TextView would fail the cast.
      AppCompatTextView edAddress = rootView.findViewById(id);
      if (edAddress == null) {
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

      id = R.id.ed_detail_address;
      AppCompatEditText edDetailAddress = rootView.findViewById(id);
      if (edDetailAddress == null) {
        break missingId;
      }

      id = R.id.ed_idcard_name;
      AppCompatEditText edIdcardName = rootView.findViewById(id);
      if (edIdcardName == null) {
        break missingId;
      }

      id = R.id.ed_idcard_number;
      AppCompatEditText edIdcardNumber = rootView.findViewById(id);
      if (edIdcardNumber == null) {
        break missingId;
      }

      id = R.id.iv_business_pic_one;
      AppCompatImageView ivBusinessPicOne = rootView.findViewById(id);
      if (ivBusinessPicOne == null) {
        break missingId;
      }

      id = R.id.iv_business_pic_two;
      AppCompatImageView ivBusinessPicTwo = rootView.findViewById(id);
      if (ivBusinessPicTwo == null) {
        break missingId;
      }

      id = R.id.iv_choice_address;
      AppCompatImageView ivChoiceAddress = rootView.findViewById(id);
      if (ivChoiceAddress == null) {
        break missingId;
      }

      id = R.id.iv_choice_scope;
      AppCompatImageView ivChoiceScope = rootView.findViewById(id);
      if (ivChoiceScope == null) {
        break missingId;
      }

      id = R.id.iv_del_business_pic_one;
      AppCompatImageView ivDelBusinessPicOne = rootView.findViewById(id);
      if (ivDelBusinessPicOne == null) {
        break missingId;
      }

      id = R.id.iv_del_business_pic_two;
      AppCompatImageView ivDelBusinessPicTwo = rootView.findViewById(id);
      if (ivDelBusinessPicTwo == null) {
        break missingId;
      }

      id = R.id.iv_del_settle_pic;
      AppCompatImageView ivDelSettlePic = rootView.findViewById(id);
      if (ivDelSettlePic == null) {
        break missingId;
      }

      id = R.id.iv_edit_address;
      AppCompatImageView ivEditAddress = rootView.findViewById(id);
      if (ivEditAddress == null) {
        break missingId;
      }

      id = R.id.iv_return_back;
      AppCompatImageView ivReturnBack = rootView.findViewById(id);
      if (ivReturnBack == null) {
        break missingId;
      }

      id = R.id.iv_scan_bankcard;
      AppCompatImageView ivScanBankcard = rootView.findViewById(id);
      if (ivScanBankcard == null) {
        break missingId;
      }

      id = R.id.iv_scan_idcard;
      AppCompatImageView ivScanIdcard = rootView.findViewById(id);
      if (ivScanIdcard == null) {
        break missingId;
      }

      id = R.id.iv_settle_pic;
      AppCompatImageView ivSettlePic = rootView.findViewById(id);
      if (ivSettlePic == null) {
        break missingId;
      }

      id = R.id.layout_address;
      RelativeLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_bankcard_number;
      RelativeLayout layoutBankcardNumber = rootView.findViewById(id);
      if (layoutBankcardNumber == null) {
        break missingId;
      }

      id = R.id.layout_bankcard_phone;
      RelativeLayout layoutBankcardPhone = rootView.findViewById(id);
      if (layoutBankcardPhone == null) {
        break missingId;
      }

      id = R.id.layout_business_scope;
      RelativeLayout layoutBusinessScope = rootView.findViewById(id);
      if (layoutBusinessScope == null) {
        break missingId;
      }

      id = R.id.layout_idcard_name;
      RelativeLayout layoutIdcardName = rootView.findViewById(id);
      if (layoutIdcardName == null) {
        break missingId;
      }

      id = R.id.layout_idcard_number;
      RelativeLayout layoutIdcardNumber = rootView.findViewById(id);
      if (layoutIdcardNumber == null) {
        break missingId;
      }

      id = R.id.middle_line;
      Guideline middleLine = rootView.findViewById(id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_notice;
      AppCompatTextView tvAddressNotice = rootView.findViewById(id);
      if (tvAddressNotice == null) {
        break missingId;
      }

      id = R.id.tv_agree_text;
      AppCompatTextView tvAgreeText = rootView.findViewById(id);
      if (tvAgreeText == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_number;
      AppCompatTextView tvBankcardNumber = rootView.findViewById(id);
      if (tvBankcardNumber == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_phone;
      AppCompatTextView tvBankcardPhone = rootView.findViewById(id);
      if (tvBankcardPhone == null) {
        break missingId;
      }

      id = R.id.tv_business_scope;
      AppCompatTextView tvBusinessScope = rootView.findViewById(id);
      if (tvBusinessScope == null) {
        break missingId;
      }

      id = R.id.tv_business_store_content;
      AppCompatTextView tvBusinessStoreContent = rootView.findViewById(id);
      if (tvBusinessStoreContent == null) {
        break missingId;
      }

      id = R.id.tv_business_store_title;
      AppCompatTextView tvBusinessStoreTitle = rootView.findViewById(id);
      if (tvBusinessStoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_choice_scope;
      AppCompatTextView tvChoiceScope = rootView.findViewById(id);
      if (tvChoiceScope == null) {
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

      id = R.id.tv_location_notice;
      AppCompatTextView tvLocationNotice = rootView.findViewById(id);
      if (tvLocationNotice == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      AppCompatTextView tvLoginTitle = rootView.findViewById(id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_settle_pic_title;
      AppCompatTextView tvSettlePicTitle = rootView.findViewById(id);
      if (tvSettlePicTitle == null) {
        break missingId;
      }

      id = R.id.tv_standard_store_supply_info;
      // The plain TextView type accepts any text view subclass the layout uses for this id.
      TextView tvStandardStoreSupplyInfo = rootView.findViewById(id);
      if (tvStandardStoreSupplyInfo == null) {
        break missingId;
      }

      id = R.id.tv_standard_store_title;
      TextView tvStandardStoreTitle = rootView.findViewById(id);
      if (tvStandardStoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view. The root is cast again for the private
      // rootView field, giving the same object as allLayout.
      return new ActivityRegisterMerchantBinding((ConstraintLayout) rootView, allLayout, btnRegister,
          businessPhotoGroup, cbStandardStoreSwitch, checkAgree, clStandardStoreOpen, edAddress,
          edBankcardNumber, edBankcardPhone, edDetailAddress, edIdcardName, edIdcardNumber,
          ivBusinessPicOne, ivBusinessPicTwo, ivChoiceAddress, ivChoiceScope, ivDelBusinessPicOne,
          ivDelBusinessPicTwo, ivDelSettlePic, ivEditAddress, ivReturnBack, ivScanBankcard,
          ivScanIdcard, ivSettlePic, layoutAddress, layoutBankcardNumber, layoutBankcardPhone,
          layoutBusinessScope, layoutIdcardName, layoutIdcardNumber, middleLine, tvAddress,
          tvAddressNotice, tvAgreeText, tvBankcardNumber, tvBankcardPhone, tvBusinessScope,
          tvBusinessStoreContent, tvBusinessStoreTitle, tvChoiceScope, tvIdcardName, tvIdcardNumber,
          tvLocationNotice, tvLoginTitle, tvSettlePicTitle, tvStandardStoreSupplyInfo,
          tvStandardStoreTitle, tvSubTitle);
    }
    // getResourceName turns the numeric id back into its package:type/name form. For a missing
    // tv_address the name ends in id/tv_address, which makes the message readable. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout without a required view fails at bind time
    // instead of at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
