/*
 * Binds the twelve TextViews of the item_consolidate_withdraw_order layout to final fields, so
 * callers can read them without repeated lookups. Either inflate overload creates the layout and
 * passes it to bind. bind looks each id up under the root in declaration order and throws
 * NullPointerException naming the first one it cannot find. A binding object therefore exists only
 * when every view was found. The fields are set once in the private constructor and never change,
 * so a binding stays tied to the one view tree it was built from.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class ItemConsolidateWithdrawOrderBinding implements ViewBinding {
  /**
   * Root row view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleBatchNo;

  @NonNull
  public final TextView titleConsolidateTime;

  @NonNull
  public final TextView titleWithdrawFee;

  @NonNull
  public final TextView tvBatchNo;

  @NonNull
  public final TextView tvConsolidateAmount;

  @NonNull
  public final TextView tvConsolidateNumber;

  @NonNull
  public final TextView tvConsolidateStatus;

  @NonNull
  public final TextView tvConsolidateTime;

  @NonNull
  public final TextView tvTitleAmount;

  @NonNull
  public final TextView tvTitleNumber;

  @NonNull
  public final TextView tvTitleStatus;

  @NonNull
  public final TextView tvWithdrawFee;

  /**
   * Private, so every instance comes from bind after all twelve lookups have succeeded.
   */
  private ItemConsolidateWithdrawOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleBatchNo, @NonNull TextView titleConsolidateTime,
      @NonNull TextView titleWithdrawFee, @NonNull TextView tvBatchNo,
      @NonNull TextView tvConsolidateAmount, @NonNull TextView tvConsolidateNumber,
      @NonNull TextView tvConsolidateStatus, @NonNull TextView tvConsolidateTime,
      @NonNull TextView tvTitleAmount, @NonNull TextView tvTitleNumber,
      @NonNull TextView tvTitleStatus, @NonNull TextView tvWithdrawFee) {
    this.rootView = rootView;
    this.titleBatchNo = titleBatchNo;
    this.titleConsolidateTime = titleConsolidateTime;
    this.titleWithdrawFee = titleWithdrawFee;
    this.tvBatchNo = tvBatchNo;
    this.tvConsolidateAmount = tvConsolidateAmount;
    this.tvConsolidateNumber = tvConsolidateNumber;
    this.tvConsolidateStatus = tvConsolidateStatus;
    this.tvConsolidateTime = tvConsolidateTime;
    this.tvTitleAmount = tvTitleAmount;
    this.tvTitleNumber = tvTitleNumber;
    this.tvTitleStatus = tvTitleStatus;
    this.tvWithdrawFee = tvWithdrawFee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsolidateWithdrawOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsolidateWithdrawOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent while leaving attachment to the explicit addView below, so both overloads end in the
    // same bind step.
    View root = inflater.inflate(R.layout.item_consolidate_withdraw_order, parent, false);
    // attachToParent true requires a non-null parent, since parent is dereferenced only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout, because the lookups search it and
   * its descendants and the final cast fails for any other view type.
   */
  @NonNull
  public static ItemConsolidateWithdrawOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order and only the first missing view is reported. For example,
      // if tv_consolidate_amount is absent after the first four are found, id still holds
      // R.id.tv_consolidate_amount when the block is left.
      id = R.id.title_batch_no;
      TextView titleBatchNo = rootView.findViewById(id);
      if (titleBatchNo == null) {
        break missingId;
      }

      id = R.id.title_consolidate_time;
      TextView titleConsolidateTime = rootView.findViewById(id);
      if (titleConsolidateTime == null) {
        break missingId;
      }

      id = R.id.title_withdraw_fee;
      TextView titleWithdrawFee = rootView.findViewById(id);
      if (titleWithdrawFee == null) {
        break missingId;
      }

      id = R.id.tv_batch_no;
      TextView tvBatchNo = rootView.findViewById(id);
      if (tvBatchNo == null) {
        break missingId;
      }

      id = R.id.tv_consolidate_amount;
      TextView tvConsolidateAmount = rootView.findViewById(id);
      if (tvConsolidateAmount == null) {
        break missingId;
      }

      id = R.id.tv_consolidate_number;
      TextView tvConsolidateNumber = rootView.findViewById(id);
      if (tvConsolidateNumber == null) {
        break missingId;
      }

      id = R.id.tv_consolidate_status;
      TextView tvConsolidateStatus = rootView.findViewById(id);
      if (tvConsolidateStatus == null) {
        break missingId;
      }

      id = R.id.tv_consolidate_time;
      TextView tvConsolidateTime = rootView.findViewById(id);
      if (tvConsolidateTime == null) {
        break missingId;
      }

      id = R.id.tv_title_amount;
      TextView tvTitleAmount = rootView.findViewById(id);
      if (tvTitleAmount == null) {
        break missingId;
      }

      id = R.id.tv_title_number;
      TextView tvTitleNumber = rootView.findViewById(id);
      if (tvTitleNumber == null) {
        break missingId;
      }

      id = R.id.tv_title_status;
      TextView tvTitleStatus = rootView.findViewById(id);
      if (tvTitleStatus == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_fee;
      TextView tvWithdrawFee = rootView.findViewById(id);
      if (tvWithdrawFee == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ItemConsolidateWithdrawOrderBinding((ConstraintLayout) rootView, titleBatchNo,
          titleConsolidateTime, titleWithdrawFee, tvBatchNo, tvConsolidateAmount,
          tvConsolidateNumber, tvConsolidateStatus, tvConsolidateTime, tvTitleAmount, tvTitleNumber,
          tvTitleStatus, tvWithdrawFee);
    }
    // getResourceName turns the int id into its full package:type/entry resource name, so the
    // message ends in id/tv_batch_no for that view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
