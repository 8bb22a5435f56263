/*
 * Binds the ten TextViews of the item_d0card_apply_record layout to final fields on one object.
 * inflate creates the layout and calls bind. bind checks each id in turn under the root and throws
 * NullPointerException naming the first absent one, so a returned binding always holds ten
 * non-null views. Fields are assigned once in the private constructor, and the root is reachable
 * only through getRoot.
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

public final class ItemD0cardApplyRecordBinding implements ViewBinding {
  /**
   * ConstraintLayout root returned by getRoot; bind casts the passed root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvApplyCardnumber;

  @NonNull
  public final TextView tvApplyNumber;

  @NonNull
  public final TextView tvApplyStatus;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvReplyAdvice;

  @NonNull
  public final TextView tvTitleAdvice;

  @NonNull
  public final TextView tvTitleCardnumber;

  @NonNull
  public final TextView tvTitleNumber;

  @NonNull
  public final TextView tvTitleStatus;

  @NonNull
  public final TextView tvTitleTime;

  private ItemD0cardApplyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvApplyCardnumber, @NonNull TextView tvApplyNumber,
      @NonNull TextView tvApplyStatus, @NonNull TextView tvApplyTime, @NonNull TextView tvReplyAdvice,
      @NonNull TextView tvTitleAdvice, @NonNull TextView tvTitleCardnumber,
      @NonNull TextView tvTitleNumber, @NonNull TextView tvTitleStatus,
      @NonNull TextView tvTitleTime) {
    this.rootView = rootView;
    this.tvApplyCardnumber = tvApplyCardnumber;
    this.tvApplyNumber = tvApplyNumber;
    this.tvApplyStatus = tvApplyStatus;
    this.tvApplyTime = tvApplyTime;
    this.tvReplyAdvice = tvReplyAdvice;
    this.tvTitleAdvice = tvTitleAdvice;
    this.tvTitleCardnumber = tvTitleCardnumber;
    this.tvTitleNumber = tvTitleNumber;
    this.tvTitleStatus = tvTitleStatus;
    this.tvTitleTime = tvTitleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemD0cardApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemD0cardApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a parent only supplies layout params; with attachToParent true,
    // the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_d0card_apply_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemD0cardApplyRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run top to bottom. If, say, tv_reply_advice is missing, the four earlier views are
      // found and the block is left with id set to R.id.tv_reply_advice, which the message then
      // names.
      id = R.id.tv_apply_cardnumber;
      TextView tvApplyCardnumber = rootView.findViewById(id);
      if (tvApplyCardnumber == null) {
        break missingId;
      }

      id = R.id.tv_apply_number;
      TextView tvApplyNumber = rootView.findViewById(id);
      if (tvApplyNumber == null) {
        break missingId;
      }

      id = R.id.tv_apply_status;
      TextView tvApplyStatus = rootView.findViewById(id);
      if (tvApplyStatus == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_reply_advice;
      TextView tvReplyAdvice = rootView.findViewById(id);
      if (tvReplyAdvice == null) {
        break missingId;
      }

      id = R.id.tv_title_advice;
      TextView tvTitleAdvice = rootView.findViewById(id);
      if (tvTitleAdvice == null) {
        break missingId;
      }

      id = R.id.tv_title_cardnumber;
      TextView tvTitleCardnumber = rootView.findViewById(id);
      if (tvTitleCardnumber == null) {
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

      id = R.id.tv_title_time;
      TextView tvTitleTime = rootView.findViewById(id);
      if (tvTitleTime == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemD0cardApplyRecordBinding((ConstraintLayout) rootView, tvApplyCardnumber,
          tvApplyNumber, tvApplyStatus, tvApplyTime, tvReplyAdvice, tvTitleAdvice,
          tvTitleCardnumber, tvTitleNumber, tvTitleStatus, tvTitleTime);
    }
    // Converts the numeric id into its package:type/entry resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
