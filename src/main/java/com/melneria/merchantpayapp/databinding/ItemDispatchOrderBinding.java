/*
 * Binds eleven children of the item_dispatch_order layout, ten AppCompatTextViews and one
 * ConstraintLayout Group, to final fields beside the ConstraintLayout root. inflate creates the
 * layout and hands it to bind. bind resolves each id in declaration order and throws
 * NullPointerException naming the first one absent. Only a fully resolved set of views reaches the
 * private constructor, so every field of a returned binding is non-null.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class ItemDispatchOrderBinding implements ViewBinding {
  /**
   * Private root, exposed only by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dispatchCheckReply;

  /**
   * A ConstraintLayout Group: visibility or elevation set on it is applied to each view in its
   * referenced ids, so one change affects several views at once.
   */
  @NonNull
  public final Group dispatchCheckReplyLayout;

  @NonNull
  public final AppCompatTextView dispatchCheckReplyTitle;

  @NonNull
  public final AppCompatTextView dispatchOrderNo;

  @NonNull
  public final AppCompatTextView dispatchOrderReason;

  @NonNull
  public final AppCompatTextView dispatchOrderReasonTitle;

  @NonNull
  public final AppCompatTextView dispatchOrderStatus;

  @NonNull
  public final AppCompatTextView dispatchOrderStatusTitle;

  @NonNull
  public final AppCompatTextView dispatchStartTime;

  @NonNull
  public final AppCompatTextView dispatchStartTimeTitle;

  @NonNull
  public final AppCompatTextView dispatchTransNoTitle;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ItemDispatchOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dispatchCheckReply, @NonNull Group dispatchCheckReplyLayout,
      @NonNull AppCompatTextView dispatchCheckReplyTitle, @NonNull AppCompatTextView dispatchOrderNo,
      @NonNull AppCompatTextView dispatchOrderReason,
      @NonNull AppCompatTextView dispatchOrderReasonTitle,
      @NonNull AppCompatTextView dispatchOrderStatus,
      @NonNull AppCompatTextView dispatchOrderStatusTitle,
      @NonNull AppCompatTextView dispatchStartTime,
      @NonNull AppCompatTextView dispatchStartTimeTitle,
      @NonNull AppCompatTextView dispatchTransNoTitle) {
    this.rootView = rootView;
    this.dispatchCheckReply = dispatchCheckReply;
    this.dispatchCheckReplyLayout = dispatchCheckReplyLayout;
    this.dispatchCheckReplyTitle = dispatchCheckReplyTitle;
    this.dispatchOrderNo = dispatchOrderNo;
    this.dispatchOrderReason = dispatchOrderReason;
    this.dispatchOrderReasonTitle = dispatchOrderReasonTitle;
    this.dispatchOrderStatus = dispatchOrderStatus;
    this.dispatchOrderStatusTitle = dispatchOrderStatusTitle;
    this.dispatchStartTime = dispatchStartTime;
    this.dispatchStartTimeTitle = dispatchStartTimeTitle;
    this.dispatchTransNoTitle = dispatchTransNoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispatchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attachment is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dispatch_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of item_dispatch_order, because the lookups search
   * it and its descendants and the return casts it.
   */
  @NonNull
  public static ItemDispatchOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dispatch_check_reply;
      AppCompatTextView dispatchCheckReply = rootView.findViewById(id);
      if (dispatchCheckReply == null) {
        break missingId;
      }

      id = R.id.dispatch_check_reply_layout;
      // The Group must be found under the root like the text views, and a missing Group aborts the
      // bind just as a missing text view does.
      Group dispatchCheckReplyLayout = rootView.findViewById(id);
      if (dispatchCheckReplyLayout == null) {
        break missingId;
      }

      id = R.id.dispatch_check_reply_title;
      AppCompatTextView dispatchCheckReplyTitle = rootView.findViewById(id);
      if (dispatchCheckReplyTitle == null) {
        break missingId;
      }

      id = R.id.dispatch_order_no;
      AppCompatTextView dispatchOrderNo = rootView.findViewById(id);
      if (dispatchOrderNo == null) {
        break missingId;
      }

      id = R.id.dispatch_order_reason;
      AppCompatTextView dispatchOrderReason = rootView.findViewById(id);
      if (dispatchOrderReason == null) {
        break missingId;
      }

      id = R.id.dispatch_order_reason_title;
      AppCompatTextView dispatchOrderReasonTitle = rootView.findViewById(id);
      if (dispatchOrderReasonTitle == null) {
        break missingId;
      }

      id = R.id.dispatch_order_status;
      AppCompatTextView dispatchOrderStatus = rootView.findViewById(id);
      if (dispatchOrderStatus == null) {
        break missingId;
      }

      id = R.id.dispatch_order_status_title;
      AppCompatTextView dispatchOrderStatusTitle = rootView.findViewById(id);
      if (dispatchOrderStatusTitle == null) {
        break missingId;
      }

      id = R.id.dispatch_start_time;
      AppCompatTextView dispatchStartTime = rootView.findViewById(id);
      if (dispatchStartTime == null) {
        break missingId;
      }

      id = R.id.dispatch_start_time_title;
      AppCompatTextView dispatchStartTimeTitle = rootView.findViewById(id);
      if (dispatchStartTimeTitle == null) {
        break missingId;
      }

      // Last lookup: if only dispatch_trans_no_title is absent, the ten earlier views are found
      // and id is left at R.id.dispatch_trans_no_title for the message.
      id = R.id.dispatch_trans_no_title;
      AppCompatTextView dispatchTransNoTitle = rootView.findViewById(id);
      if (dispatchTransNoTitle == null) {
        break missingId;
      }

      return new ItemDispatchOrderBinding((ConstraintLayout) rootView, dispatchCheckReply,
          dispatchCheckReplyLayout, dispatchCheckReplyTitle, dispatchOrderNo, dispatchOrderReason,
          dispatchOrderReasonTitle, dispatchOrderStatus, dispatchOrderStatusTitle,
          dispatchStartTime, dispatchStartTimeTitle, dispatchTransNoTitle);
    }
    // Turns the int id into its package:type/entry name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
