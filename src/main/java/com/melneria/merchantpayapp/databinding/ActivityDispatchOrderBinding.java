/*
 * Gives typed access to the views of the dispatch order screen layout, so callers read fields
 * instead of searching the view tree themselves. Both inflate overloads build the tree from
 * R.layout.activity_dispatch_order and pass its root to bind. bind looks up each required view by
 * ID in a fixed order and builds the binding only when every lookup succeeds. The first ID not
 * found stops the lookups and raises a NullPointerException that names that resource. The title
 * section at the top is wrapped by its own LayoutTopTitleBinding. All fields are final, so a
 * binding holds the views found at bind time and never changes.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

/**
 * The class implements ViewBinding through getRoot, and bind requires the top view it returns to
 * be a ConstraintLayout.
 */
public final class ActivityDispatchOrderBinding implements ViewBinding {
  /**
   * This is the same object that is exposed publicly as dispatchRootLayout, because bind passes
   * the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDefine;

  @NonNull
  public final ConstraintLayout connectedTradeLayout;

  @NonNull
  public final ConstraintLayout dispatchBaseInfoLayout;

  @NonNull
  public final AppCompatTextView dispatchCheckReply;

  @NonNull
  public final AppCompatTextView dispatchCheckReplyTitle;

  @NonNull
  public final AppCompatTextView dispatchMerchantName;

  @NonNull
  public final AppCompatTextView dispatchMerchantNameTitle;

  @NonNull
  public final AppCompatTextView dispatchMerchantNumber;

  @NonNull
  public final AppCompatTextView dispatchMerchantNumberTitle;

  @NonNull
  public final AppCompatTextView dispatchMerchantPhone;

  @NonNull
  public final AppCompatTextView dispatchMerchantPhoneTitle;

  @NonNull
  public final AppCompatTextView dispatchOrderNo;

  @NonNull
  public final AppCompatTextView dispatchOrderNoTitle;

  @NonNull
  public final AppCompatTextView dispatchOrderReason;

  @NonNull
  public final AppCompatTextView dispatchOrderReasonTitle;

  @NonNull
  public final LinearLayout dispatchPicInfoLayout;

  @NonNull
  public final ConstraintLayout dispatchRemarksInfoLayout;

  /**
   * This field is not looked up by ID: bind casts the root view itself, so it is the same instance
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout dispatchRootLayout;

  @NonNull
  public final View divideBaseLine;

  @NonNull
  public final View divideRemarksLine;

  @NonNull
  public final View divideThreeLine;

  @NonNull
  public final AppCompatEditText edDispatchRemarks;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once, so
   * setting visibility on it affects several views, not one.
   */
  @NonNull
  public final Group groupBaseInfo;

  @NonNull
  public final AppCompatImageView ivHideNotice;

  @NonNull
  public final LinearLayout layoutDispatchNotice;

  @NonNull
  public final RecyclerView rvDispatchOrder;

  /**
   * This field is a nested binding rather than a view; the views of the top section are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutTopTitleBinding topLayout;

  @NonNull
  public final AppCompatTextView tvBasicInfo;

  @NonNull
  public final AppCompatTextView tvConnectedTrade;

  @NonNull
  public final AppCompatTextView tvDispatchInfo;

  @NonNull
  public final AppCompatTextView tvDispatchNotice;

  @NonNull
  public final AppCompatTextView tvDispatchRemarks;

  private ActivityDispatchOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDefine, @NonNull ConstraintLayout connectedTradeLayout,
      @NonNull ConstraintLayout dispatchBaseInfoLayout,
      @NonNull AppCompatTextView dispatchCheckReply,
      @NonNull AppCompatTextView dispatchCheckReplyTitle,
      @NonNull AppCompatTextView dispatchMerchantName,
      @NonNull AppCompatTextView dispatchMerchantNameTitle,
      @NonNull AppCompatTextView dispatchMerchantNumber,
      @NonNull AppCompatTextView dispatchMerchantNumberTitle,
      @NonNull AppCompatTextView dispatchMerchantPhone,
      @NonNull AppCompatTextView dispatchMerchantPhoneTitle,
      @NonNull AppCompatTextView dispatchOrderNo, @NonNull AppCompatTextView dispatchOrderNoTitle,
      @NonNull AppCompatTextView dispatchOrderReason,
      @NonNull AppCompatTextView dispatchOrderReasonTitle,
      @NonNull LinearLayout dispatchPicInfoLayout,
      @NonNull ConstraintLayout dispatchRemarksInfoLayout,
      @NonNull ConstraintLayout dispatchRootLayout, @NonNull View divideBaseLine,
      @NonNull View divideRemarksLine, @NonNull View divideThreeLine,
      @NonNull AppCompatEditText edDispatchRemarks, @NonNull Group groupBaseInfo,
      @NonNull AppCompatImageView ivHideNotice, @NonNull LinearLayout layoutDispatchNotice,
      @NonNull RecyclerView rvDispatchOrder, @NonNull LayoutTopTitleBinding topLayout,
      @NonNull AppCompatTextView tvBasicInfo, @NonNull AppCompatTextView tvConnectedTrade,
      @NonNull AppCompatTextView tvDispatchInfo, @NonNull AppCompatTextView tvDispatchNotice,
      @NonNull AppCompatTextView tvDispatchRemarks) {
    this.rootView = rootView;
    this.btnDefine = btnDefine;
    this.connectedTradeLayout = connectedTradeLayout;
    this.dispatchBaseInfoLayout = dispatchBaseInfoLayout;
    this.dispatchCheckReply = dispatchCheckReply;
    this.dispatchCheckReplyTitle = dispatchCheckReplyTitle;
    this.dispatchMerchantName = dispatchMerchantName;
    this.dispatchMerchantNameTitle = dispatchMerchantNameTitle;
    this.dispatchMerchantNumber = dispatchMerchantNumber;
    this.dispatchMerchantNumberTitle = dispatchMerchantNumberTitle;
    this.dispatchMerchantPhone = dispatchMerchantPhone;
    this.dispatchMerchantPhoneTitle = dispatchMerchantPhoneTitle;
    this.dispatchOrderNo = dispatchOrderNo;
    this.dispatchOrderNoTitle = dispatchOrderNoTitle;
    this.dispatchOrderReason = dispatchOrderReason;
    this.dispatchOrderReasonTitle = dispatchOrderReasonTitle;
    this.dispatchPicInfoLayout = dispatchPicInfoLayout;
    this.dispatchRemarksInfoLayout = dispatchRemarksInfoLayout;
    this.dispatchRootLayout = dispatchRootLayout;
    this.divideBaseLine = divideBaseLine;
    this.divideRemarksLine = divideRemarksLine;
    this.divideThreeLine = divideThreeLine;
    this.edDispatchRemarks = edDispatchRemarks;
    this.groupBaseInfo = groupBaseInfo;
    this.ivHideNotice = ivHideNotice;
    this.layoutDispatchNotice = layoutDispatchNotice;
    this.rvDispatchOrder = rvDispatchOrder;
    this.topLayout = topLayout;
    this.tvBasicInfo = tvBasicInfo;
    this.tvConnectedTrade = tvConnectedTrade;
    this.tvDispatchInfo = tvDispatchInfo;
    this.tvDispatchNotice = tvDispatchNotice;
    this.tvDispatchRemarks = tvDispatchRemarks;
  }

  /**
   * Returns the view that was given to bind, which is the same object as dispatchRootLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not generate layout params for the XML root, so the root's
   * layout_ attributes are ignored until it is added to a container.
   */
  @NonNull
  public static ActivityDispatchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which bind needs. The parent is still passed so the root gets layout params suited
    // to that parent.
    View root = inflater.inflate(R.layout.activity_dispatch_order, parent, false);
    // Passing true with a null parent fails with a NullPointerException on the addView call, so
    // attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchOrderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently being tried, so after a break it names the view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this labelled block, so the code after the block runs only
    // on failure. Success always returns from inside the block.
    missingId: {
      id = R.id.btn_define;
      // The result is implicitly cast to the declared type, so a view with this ID but of another
      // class throws ClassCastException here, not the missing-view error.
      AppCompatButton btnDefine = rootView.findViewById(id);
      if (btnDefine == null) {
        break missingId;
      }

      id = R.id.connected_trade_layout;
      ConstraintLayout connectedTradeLayout = rootView.findViewById(id);
      if (connectedTradeLayout == null) {
        break missingId;
      }

      id = R.id.dispatch_base_info_layout;
      ConstraintLayout dispatchBaseInfoLayout = rootView.findViewById(id);
      if (dispatchBaseInfoLayout == null) {
        break missingId;
      }

      id = R.id.dispatch_check_reply;
      AppCompatTextView dispatchCheckReply = rootView.findViewById(id);
      if (dispatchCheckReply == null) {
        break missingId;
      }

      id = R.id.dispatch_check_reply_title;
      AppCompatTextView dispatchCheckReplyTitle = rootView.findViewById(id);
      if (dispatchCheckReplyTitle == null) {
        break missingId;
      }

      id = R.id.dispatch_merchant_name;
      AppCompatTextView dispatchMerchantName = rootView.findViewById(id);
      if (dispatchMerchantName == null) {
        break missingId;
      }

      id = R.id.dispatch_merchant_name_title;
      AppCompatTextView dispatchMerchantNameTitle = rootView.findViewById(id);
      if (dispatchMerchantNameTitle == null) {
        break missingId;
      }

      id = R.id.dispatch_merchant_number;
      AppCompatTextView dispatchMerchantNumber = rootView.findViewById(id);
      if (dispatchMerchantNumber == null) {
        break missingId;
      }

      id = R.id.dispatch_merchant_number_title;
      AppCompatTextView dispatchMerchantNumberTitle = rootView.findViewById(id);
      if (dispatchMerchantNumberTitle == null) {
        break missingId;
      }

      id = R.id.dispatch_merchant_phone;
      AppCompatTextView dispatchMerchantPhone = rootView.findViewById(id);
      if (dispatchMerchantPhone == null) {
        break missingId;
      }

      id = R.id.dispatch_merchant_phone_title;
      AppCompatTextView dispatchMerchantPhoneTitle = rootView.findViewById(id);
      if (dispatchMerchantPhoneTitle == null) {
        break missingId;
      }

      id = R.id.dispatch_order_no;
      AppCompatTextView dispatchOrderNo = rootView.findViewById(id);
      if (dispatchOrderNo == null) {
        break missingId;
      }

      id = R.id.dispatch_order_no_title;
      AppCompatTextView dispatchOrderNoTitle = rootView.findViewById(id);
      if (dispatchOrderNoTitle == null) {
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

      id = R.id.dispatch_pic_info_layout;
      LinearLayout dispatchPicInfoLayout = rootView.findViewById(id);
      if (dispatchPicInfoLayout == null) {
        break missingId;
      }

      id = R.id.dispatch_remarks_info_layout;
      ConstraintLayout dispatchRemarksInfoLayout = rootView.findViewById(id);
      if (dispatchRemarksInfoLayout == null) {
        break missingId;
      }

      // The root is cast directly without a lookup. If the root is not a ConstraintLayout, a
      // ClassCastException is thrown here.
      ConstraintLayout dispatchRootLayout = (ConstraintLayout) rootView;

      id = R.id.divide_base_line;
      View divideBaseLine = rootView.findViewById(id);
      if (divideBaseLine == null) {
        break missingId;
      }

      // The resource ID has a double underscore while the field name has none, so renaming the ID
      // in the layout means changing this reference too.
      id = R.id.divide__remarks_line;
      View divideRemarksLine = rootView.findViewById(id);
      if (divideRemarksLine == null) {
        break missingId;
      }

      id = R.id.divide_three_line;
      View divideThreeLine = rootView.findViewById(id);
      if (divideThreeLine == null) {
        break missingId;
      }

      id = R.id.ed_dispatch_remarks;
      AppCompatEditText edDispatchRemarks = rootView.findViewById(id);
      if (edDispatchRemarks == null) {
        break missingId;
      }

      id = R.id.group_base_info;
      Group groupBaseInfo = rootView.findViewById(id);
      if (groupBaseInfo == null) {
        break missingId;
      }

      id = R.id.iv_hide_notice;
      AppCompatImageView ivHideNotice = rootView.findViewById(id);
      if (ivHideNotice == null) {
        break missingId;
      }

      id = R.id.layout_dispatch_notice;
      LinearLayout layoutDispatchNotice = rootView.findViewById(id);
      if (layoutDispatchNotice == null) {
        break missingId;
      }

      id = R.id.rv_dispatch_order;
      RecyclerView rvDispatchOrder = rootView.findViewById(id);
      if (rvDispatchOrder == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // This ID is fetched as a plain View because only the root of the top section is needed
      // here. LayoutTopTitleBinding then does its own lookups inside that sub-tree.
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // Any failure inside this call comes from LayoutTopTitleBinding, not from the missing-view
      // message at the end of this method.
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      id = R.id.tv_basic_info;
      AppCompatTextView tvBasicInfo = rootView.findViewById(id);
      if (tvBasicInfo == null) {
        break missingId;
      }

      id = R.id.tv_connected_trade;
      AppCompatTextView tvConnectedTrade = rootView.findViewById(id);
      if (tvConnectedTrade == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_info;
      AppCompatTextView tvDispatchInfo = rootView.findViewById(id);
      if (tvDispatchInfo == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_notice;
      AppCompatTextView tvDispatchNotice = rootView.findViewById(id);
      if (tvDispatchNotice == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_remarks;
      AppCompatTextView tvDispatchRemarks = rootView.findViewById(id);
      if (tvDispatchRemarks == null) {
        break missingId;
      }

      // This point is reached only when every lookup succeeded. The arguments must follow the
      // constructor's parameter order exactly: many share the type AppCompatTextView, so swapping
      // two would still compile but would bind the wrong view to a field.
      return new ActivityDispatchOrderBinding((ConstraintLayout) rootView, btnDefine,
          connectedTradeLayout, dispatchBaseInfoLayout, dispatchCheckReply,
          dispatchCheckReplyTitle, dispatchMerchantName, dispatchMerchantNameTitle,
          dispatchMerchantNumber, dispatchMerchantNumberTitle, dispatchMerchantPhone,
          dispatchMerchantPhoneTitle, dispatchOrderNo, dispatchOrderNoTitle, dispatchOrderReason,
          dispatchOrderReasonTitle, dispatchPicInfoLayout, dispatchRemarksInfoLayout,
          dispatchRootLayout, divideBaseLine, divideRemarksLine, divideThreeLine, edDispatchRemarks,
          groupBaseInfo, ivHideNotice, layoutDispatchNotice, rvDispatchOrder, binding_topLayout,
          tvBasicInfo, tvConnectedTrade, tvDispatchInfo, tvDispatchNotice, tvDispatchRemarks);
    }
    // getResourceName turns the int ID into a package:type/entry string, for example
    // com.melneria.merchantpayapp:id/btn_define when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null so that its @NonNull return holds. A layout that
    // lacks any one of these views therefore fails as soon as bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
