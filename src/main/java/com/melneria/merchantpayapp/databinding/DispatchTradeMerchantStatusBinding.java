/*
 * Binds the dispatch_trade_merchant_status layout to sixteen typed child views under a
 * ConstraintLayout root. The two inflate methods create the view tree and optionally attach it,
 * then hand it to bind. bind finds each child by ID in a fixed sequence and stops at the first one
 * that is absent, reporting its resource name in an exception. Only a complete set of views ever
 * reaches the private constructor, so callers can use every public field without null checks.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class DispatchTradeMerchantStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's declared class must match the view class the layout gives that ID. The generic
   * findViewById call in bind casts on assignment, so a mismatch fails there with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView dispatchMerchantName;

  @NonNull
  public final AppCompatTextView dispatchMerchantNumber;

  @NonNull
  public final AppCompatImageView ivHideNotice;

  @NonNull
  public final LinearLayout layoutHideNotice;

  @NonNull
  public final ConstraintLayout layoutMerchantInfo;

  @NonNull
  public final RelativeLayout layoutMerchantStatus;

  @NonNull
  public final AppCompatTextView merchantCollectionStatus;

  @NonNull
  public final AppCompatTextView merchantDeviceSn;

  @NonNull
  public final AppCompatTextView merchantPaymentStatus;

  @NonNull
  public final AppCompatTextView tvCollectionStatus;

  @NonNull
  public final AppCompatTextView tvDeviceSn;

  @NonNull
  public final AppCompatTextView tvDispatchNotice;

  @NonNull
  public final AppCompatTextView tvMerchantName;

  @NonNull
  public final AppCompatTextView tvMerchantNumber;

  @NonNull
  public final AppCompatTextView tvMerchantStatus;

  @NonNull
  public final AppCompatTextView tvPaymentStatus;

  /**
   * Private, so bind is the only entry point and the non-null guarantee on all sixteen views holds
   * for every instance.
   */
  private DispatchTradeMerchantStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dispatchMerchantName,
      @NonNull AppCompatTextView dispatchMerchantNumber, @NonNull AppCompatImageView ivHideNotice,
      @NonNull LinearLayout layoutHideNotice, @NonNull ConstraintLayout layoutMerchantInfo,
      @NonNull RelativeLayout layoutMerchantStatus,
      @NonNull AppCompatTextView merchantCollectionStatus,
      @NonNull AppCompatTextView merchantDeviceSn,
      @NonNull AppCompatTextView merchantPaymentStatus,
      @NonNull AppCompatTextView tvCollectionStatus, @NonNull AppCompatTextView tvDeviceSn,
      @NonNull AppCompatTextView tvDispatchNotice, @NonNull AppCompatTextView tvMerchantName,
      @NonNull AppCompatTextView tvMerchantNumber, @NonNull AppCompatTextView tvMerchantStatus,
      @NonNull AppCompatTextView tvPaymentStatus) {
    this.rootView = rootView;
    this.dispatchMerchantName = dispatchMerchantName;
    this.dispatchMerchantNumber = dispatchMerchantNumber;
    this.ivHideNotice = ivHideNotice;
    this.layoutHideNotice = layoutHideNotice;
    this.layoutMerchantInfo = layoutMerchantInfo;
    this.layoutMerchantStatus = layoutMerchantStatus;
    this.merchantCollectionStatus = merchantCollectionStatus;
    this.merchantDeviceSn = merchantDeviceSn;
    this.merchantPaymentStatus = merchantPaymentStatus;
    this.tvCollectionStatus = tvCollectionStatus;
    this.tvDeviceSn = tvDeviceSn;
    this.tvDispatchNotice = tvDispatchNotice;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantNumber = tvMerchantNumber;
    this.tvMerchantStatus = tvMerchantStatus;
    this.tvPaymentStatus = tvPaymentStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatchTradeMerchantStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout parameters from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatchTradeMerchantStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only provides layout parameters, and
    // attaching is done manually below. When attachToParent is true, parent must be non-null or
    // addView is called on null.
    View root = inflater.inflate(R.layout.dispatch_trade_merchant_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups in bind search only the root's own subtree, so attaching to the parent first does
    // not change which views are found.
    return bind(root);
  }

  @NonNull
  public static DispatchTradeMerchantStatusBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so whenever a break leaves this block it still holds the
    // ID that failed. For example, if the first four views are found but layout_merchant_info is
    // missing, id is R.id.layout_merchant_info. The later IDs are then never checked, so only the
    // earliest missing view in this order is reported.
    missingId: {
      id = R.id.dispatch_merchant_name;
      AppCompatTextView dispatchMerchantName = rootView.findViewById(id);
      if (dispatchMerchantName == null) {
        break missingId;
      }

      id = R.id.dispatch_merchant_number;
      AppCompatTextView dispatchMerchantNumber = rootView.findViewById(id);
      if (dispatchMerchantNumber == null) {
        break missingId;
      }

      id = R.id.iv_hide_notice;
      AppCompatImageView ivHideNotice = rootView.findViewById(id);
      if (ivHideNotice == null) {
        break missingId;
      }

      id = R.id.layout_hide_notice;
      LinearLayout layoutHideNotice = rootView.findViewById(id);
      if (layoutHideNotice == null) {
        break missingId;
      }

      id = R.id.layout_merchant_info;
      ConstraintLayout layoutMerchantInfo = rootView.findViewById(id);
      if (layoutMerchantInfo == null) {
        break missingId;
      }

      id = R.id.layout_merchant_status;
      RelativeLayout layoutMerchantStatus = rootView.findViewById(id);
      if (layoutMerchantStatus == null) {
        break missingId;
      }

      id = R.id.merchant_collection_status;
      AppCompatTextView merchantCollectionStatus = rootView.findViewById(id);
      if (merchantCollectionStatus == null) {
        break missingId;
      }

      id = R.id.merchant_device_sn;
      AppCompatTextView merchantDeviceSn = rootView.findViewById(id);
      if (merchantDeviceSn == null) {
        break missingId;
      }

      id = R.id.merchant_payment_status;
      AppCompatTextView merchantPaymentStatus = rootView.findViewById(id);
      if (merchantPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tv_collection_status;
      AppCompatTextView tvCollectionStatus = rootView.findViewById(id);
      if (tvCollectionStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_sn;
      AppCompatTextView tvDeviceSn = rootView.findViewById(id);
      if (tvDeviceSn == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_notice;
      AppCompatTextView tvDispatchNotice = rootView.findViewById(id);
      if (tvDispatchNotice == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      AppCompatTextView tvMerchantName = rootView.findViewById(id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_merchant_number;
      AppCompatTextView tvMerchantNumber = rootView.findViewById(id);
      if (tvMerchantNumber == null) {
        break missingId;
      }

      id = R.id.tv_merchant_status;
      AppCompatTextView tvMerchantStatus = rootView.findViewById(id);
      if (tvMerchantStatus == null) {
        break missingId;
      }

      id = R.id.tv_payment_status;
      AppCompatTextView tvPaymentStatus = rootView.findViewById(id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout; any other class fails this cast with
      // ClassCastException after all sixteen lookups have passed.
      return new DispatchTradeMerchantStatusBinding((ConstraintLayout) rootView,
          dispatchMerchantName, dispatchMerchantNumber, ivHideNotice, layoutHideNotice,
          layoutMerchantInfo, layoutMerchantStatus, merchantCollectionStatus, merchantDeviceSn,
          merchantPaymentStatus, tvCollectionStatus, tvDeviceSn, tvDispatchNotice, tvMerchantName,
          tvMerchantNumber, tvMerchantStatus, tvPaymentStatus);
    }
    // getResourceName returns the full package:type/entry form, e.g.
    // com.melneria.merchantpayapp:id/tv_device_sn.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying the resolved resource name, so no
    // partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
