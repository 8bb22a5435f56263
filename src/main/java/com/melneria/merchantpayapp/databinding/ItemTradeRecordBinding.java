/*
 * Binds the trade record item layout: a ConstraintLayout root with one image view and three text
 * views for the payment amount, status and time. inflate either builds the view without a parent
 * or uses the given parent for layout parameters, attaching it only on request, and then calls
 * bind. bind resolves each child by id in a fixed order and builds the immutable holder only when
 * all four are present. Otherwise it throws a NullPointerException naming the missing resource.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class ItemTradeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPayStyle;

  @NonNull
  public final AppCompatTextView tvPayAmount;

  @NonNull
  public final AppCompatTextView tvPayStatus;

  @NonNull
  public final AppCompatTextView tvPayTime;

  private ItemTradeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPayStyle, @NonNull AppCompatTextView tvPayAmount,
      @NonNull AppCompatTextView tvPayStatus, @NonNull AppCompatTextView tvPayTime) {
    this.rootView = rootView;
    this.ivPayStyle = ivPayStyle;
    this.tvPayAmount = tvPayAmount;
    this.tvPayStatus = tvPayStatus;
    this.tvPayTime = tvPayTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so layout attributes on the XML root are not applied as layout parameters.
   */
  @NonNull
  public static ItemTradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item view and not the parent; addView
    // below then attaches it when asked.
    View root = inflater.inflate(R.layout.item_trade_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the item's ConstraintLayout root. Lookups go iv_pay_style, tv_pay_amount,
   * tv_pay_status, tv_pay_time, and the first null among them is the one reported.
   */
  @NonNull
  public static ItemTradeRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_pay_style;
      AppCompatImageView ivPayStyle = rootView.findViewById(id);
      if (ivPayStyle == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      AppCompatTextView tvPayAmount = rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      AppCompatTextView tvPayStatus = rootView.findViewById(id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      AppCompatTextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      // The three text parameters share one type, so their order here must match the constructor
      // or values would bind to the wrong views without any compile error.
      return new ItemTradeRecordBinding((ConstraintLayout) rootView, ivPayStyle, tvPayAmount,
          tvPayStatus, tvPayTime);
    }
    // getResourceName gives the readable package:type/name form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
