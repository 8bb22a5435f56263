/*
 * Holds typed references to the views of the fragment_mine layout, whose root is a
 * SmartRefreshLayout. inflate builds the layout and hands its root to bind, and bind can also be
 * called alone on an existing tree. bind looks up 20 child views by id in a fixed order and stops
 * at the first absent one, naming it in the exception; mineRefresh is not looked up but taken from
 * the root itself. Every public field of a returned instance is therefore non-null, and
 * mineRefresh and getRoot refer to the same object.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Same object as the public mineRefresh field; this reference is private and exposed through
   * getRoot.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView ivContactService;

  @NonNull
  public final AppCompatImageView ivHeadPic;

  @NonNull
  public final AppCompatImageView ivHomeTop;

  @NonNull
  public final AppCompatImageView ivRealStatus;

  @NonNull
  public final RelativeLayout layoutBankcardManager;

  @NonNull
  public final RelativeLayout layoutContactCenter;

  @NonNull
  public final RelativeLayout layoutDispatchManager;

  @NonNull
  public final RelativeLayout layoutPhotoSupplement;

  @NonNull
  public final RelativeLayout layoutRate;

  @NonNull
  public final RelativeLayout layoutRealStatus;

  @NonNull
  public final RelativeLayout layoutSetting;

  @NonNull
  public final RelativeLayout layoutSettle;

  @NonNull
  public final RelativeLayout layoutTradeRecord;

  /**
   * Not a child view: bind fills it with the root itself, so it is set whenever the root cast
   * succeeds.
   */
  @NonNull
  public final SmartRefreshLayout mineRefresh;

  @NonNull
  public final AppCompatImageView rightMore;

  @NonNull
  public final AppCompatTextView tvDispatchStatus;

  @NonNull
  public final AppCompatTextView tvFastPay;

  @NonNull
  public final AppCompatTextView tvFilingNumber;

  @NonNull
  public final AppCompatTextView tvMerchantCode;

  @NonNull
  public final AppCompatTextView tvMerchantName;

  @NonNull
  public final AppCompatTextView tvRealStatus;

  /**
   * Takes rootView and mineRefresh as separate arguments although bind passes the same object for
   * both; stores them unchecked, relying on bind for non-null values.
   */
  private FragmentMineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppCompatImageView ivContactService, @NonNull AppCompatImageView ivHeadPic,
      @NonNull AppCompatImageView ivHomeTop, @NonNull AppCompatImageView ivRealStatus,
      @NonNull RelativeLayout layoutBankcardManager, @NonNull RelativeLayout layoutContactCenter,
      @NonNull RelativeLayout layoutDispatchManager, @NonNull RelativeLayout layoutPhotoSupplement,
      @NonNull RelativeLayout layoutRate, @NonNull RelativeLayout layoutRealStatus,
      @NonNull RelativeLayout layoutSetting, @NonNull RelativeLayout layoutSettle,
      @NonNull RelativeLayout layoutTradeRecord, @NonNull SmartRefreshLayout mineRefresh,
      @NonNull AppCompatImageView rightMore, @NonNull AppCompatTextView tvDispatchStatus,
      @NonNull AppCompatTextView tvFastPay, @NonNull AppCompatTextView tvFilingNumber,
      @NonNull AppCompatTextView tvMerchantCode, @NonNull AppCompatTextView tvMerchantName,
      @NonNull AppCompatTextView tvRealStatus) {
    this.rootView = rootView;
    this.ivContactService = ivContactService;
    this.ivHeadPic = ivHeadPic;
    this.ivHomeTop = ivHomeTop;
    this.ivRealStatus = ivRealStatus;
    this.layoutBankcardManager = layoutBankcardManager;
    this.layoutContactCenter = layoutContactCenter;
    this.layoutDispatchManager = layoutDispatchManager;
    this.layoutPhotoSupplement = layoutPhotoSupplement;
    this.layoutRate = layoutRate;
    this.layoutRealStatus = layoutRealStatus;
    this.layoutSetting = layoutSetting;
    this.layoutSettle = layoutSettle;
    this.layoutTradeRecord = layoutTradeRecord;
    this.mineRefresh = mineRefresh;
    this.rightMore = rightMore;
    this.tvDispatchStatus = tvDispatchStatus;
    this.tvFastPay = tvFastPay;
    this.tvFilingNumber = tvFilingNumber;
    this.tvMerchantCode = tvMerchantCode;
    this.tvMerchantName = tvMerchantName;
    this.tvRealStatus = tvRealStatus;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the SmartRefreshLayout that bind received, the same object as mineRefresh, on every
    // call.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given container-specific layout
   * attributes; the caller adds getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides how the root's layout attributes are read; attachToRoot stays false and
    // the add, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // parent must be non-null when attachToParent is true, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in the order below and stops at the first null, so with several missing views
   * only the earliest in this order is named.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so it names the failing view at a break; for example, if
      // iv_contact_service is found but iv_head_pic is not, id is R.id.iv_head_pic when the
      // message is built.
      id = R.id.iv_contact_service;
      // The generic findViewById result is cast on assignment, so a view with this id but another
      // class throws ClassCastException rather than reaching the missing-view message.
      AppCompatImageView ivContactService = rootView.findViewById(id);
      if (ivContactService == null) {
        break missingId;
      }

      id = R.id.iv_head_pic;
      AppCompatImageView ivHeadPic = rootView.findViewById(id);
      if (ivHeadPic == null) {
        break missingId;
      }

      id = R.id.iv_home_top;
      AppCompatImageView ivHomeTop = rootView.findViewById(id);
      if (ivHomeTop == null) {
        break missingId;
      }

      id = R.id.iv_real_status;
      AppCompatImageView ivRealStatus = rootView.findViewById(id);
      if (ivRealStatus == null) {
        break missingId;
      }

      id = R.id.layout_bankcard_manager;
      RelativeLayout layoutBankcardManager = rootView.findViewById(id);
      if (layoutBankcardManager == null) {
        break missingId;
      }

      id = R.id.layout_contact_center;
      RelativeLayout layoutContactCenter = rootView.findViewById(id);
      if (layoutContactCenter == null) {
        break missingId;
      }

      id = R.id.layout_dispatch_manager;
      RelativeLayout layoutDispatchManager = rootView.findViewById(id);
      if (layoutDispatchManager == null) {
        break missingId;
      }

      id = R.id.layout_photo_supplement;
      RelativeLayout layoutPhotoSupplement = rootView.findViewById(id);
      if (layoutPhotoSupplement == null) {
        break missingId;
      }

      id = R.id.layout_rate;
      RelativeLayout layoutRate = rootView.findViewById(id);
      if (layoutRate == null) {
        break missingId;
      }

      id = R.id.layout_real_status;
      RelativeLayout layoutRealStatus = rootView.findViewById(id);
      if (layoutRealStatus == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      RelativeLayout layoutSetting = rootView.findViewById(id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.layout_settle;
      RelativeLayout layoutSettle = rootView.findViewById(id);
      if (layoutSettle == null) {
        break missingId;
      }

      id = R.id.layout_trade_record;
      RelativeLayout layoutTradeRecord = rootView.findViewById(id);
      if (layoutTradeRecord == null) {
        break missingId;
      }

      // Reached only after the 13 lookups above succeed; a root that is not a SmartRefreshLayout
      // throws ClassCastException here, before right_more and the text views are checked.
      SmartRefreshLayout mineRefresh = (SmartRefreshLayout) rootView;

      id = R.id.right_more;
      AppCompatImageView rightMore = rootView.findViewById(id);
      if (rightMore == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_status;
      AppCompatTextView tvDispatchStatus = rootView.findViewById(id);
      if (tvDispatchStatus == null) {
        break missingId;
      }

      id = R.id.tv_fast_pay;
      AppCompatTextView tvFastPay = rootView.findViewById(id);
      if (tvFastPay == null) {
        break missingId;
      }

      id = R.id.tv_filing_number;
      AppCompatTextView tvFilingNumber = rootView.findViewById(id);
      if (tvFilingNumber == null) {
        break missingId;
      }

      id = R.id.tv_merchant_code;
      AppCompatTextView tvMerchantCode = rootView.findViewById(id);
      if (tvMerchantCode == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      AppCompatTextView tvMerchantName = rootView.findViewById(id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_real_status;
      AppCompatTextView tvRealStatus = rootView.findViewById(id);
      if (tvRealStatus == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; the earlier cast has already shown it
      // succeeds.
      return new FragmentMineBinding((SmartRefreshLayout) rootView, ivContactService, ivHeadPic,
          ivHomeTop, ivRealStatus, layoutBankcardManager, layoutContactCenter, layoutDispatchManager,
          layoutPhotoSupplement, layoutRate, layoutRealStatus, layoutSetting, layoutSettle,
          layoutTradeRecord, mineRefresh, rightMore, tvDispatchStatus, tvFastPay, tvFilingNumber,
          tvMerchantCode, tvMerchantName, tvRealStatus);
    }
    // Gives the full resource name for the message, for example
    // "com.melneria.merchantpayapp:id/tv_real_status".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of a partly filled binding, so no caller holds one with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
