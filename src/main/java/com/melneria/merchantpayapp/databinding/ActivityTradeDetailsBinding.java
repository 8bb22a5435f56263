/*
 * Binds the views of the activity_trade_details layout to typed fields, so callers reach them
 * without doing their own lookups. inflate builds the view tree from the layout resource, may add
 * it to a parent, and then hands the new root to bind. bind looks up each required view by ID in a
 * fixed order, wraps the included top_layout in its own LayoutTopTitleBinding, and passes every
 * result to the private constructor. Because bind either finds every view or throws, a binding
 * never holds a null field, and getRoot returns the same view that was passed to bind, cast to
 * ConstraintLayout.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;
import com.melneria.merchantpayapp.view.MarqueeTextView;

/**
 * Holds one final reference per required view, all set once in the constructor, so a binding stays
 * tied to the single view tree it was built from; inflating or binding again gives a new, separate
 * instance.
 */
public final class ActivityTradeDetailsBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and reached through getRoot; it is the exact view
   * given to bind, so it must be a ConstraintLayout or the cast in bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout bottomSettleLayout;

  @NonNull
  public final AppCompatButton btnApplyDisbursements;

  @NonNull
  public final AppCompatButton btnExchangeBankcard;

  @NonNull
  public final ImageView ivOrderException;

  @NonNull
  public final AppCompatImageView ivTransNo;

  @NonNull
  public final LinearLayout layoutDispatchOrder;

  @NonNull
  public final ConstraintLayout layoutOrderException;

  @NonNull
  public final AppCompatTextView seeSalesSlip;

  @NonNull
  public final AppCompatTextView titleCardNumber;

  @NonNull
  public final AppCompatTextView titleCardType;

  @NonNull
  public final AppCompatTextView titleIncrementFee;

  @NonNull
  public final AppCompatTextView titleMerchantName;

  @NonNull
  public final AppCompatTextView titleMerchantNumber;

  @NonNull
  public final AppCompatTextView titleOrderNumber;

  @NonNull
  public final AppCompatTextView titleServiceFee;

  @NonNull
  public final AppCompatTextView titleSettleAccount;

  @NonNull
  public final AppCompatTextView titleSettleAmount;

  @NonNull
  public final AppCompatTextView titleSettleBank;

  @NonNull
  public final AppCompatTextView titleSettleStatus;

  @NonNull
  public final AppCompatTextView titleSettleType;

  @NonNull
  public final AppCompatTextView titleTransNo;

  @NonNull
  public final AppCompatTextView titleTransTime;

  @NonNull
  public final AppCompatTextView titleTransType;

  @NonNull
  public final AppCompatTextView titleVoucherNo;

  /**
   * Unlike the other fields this is a nested binding rather than a view: bind finds the included
   * top_layout view and passes it to LayoutTopTitleBinding.bind, so its inner views are reached
   * through this object instead of through fields here.
   */
  @NonNull
  public final LayoutTopTitleBinding topLayout;

  @NonNull
  public final ConstraintLayout topOrderLayout;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvCardType;

  @NonNull
  public final AppCompatTextView tvConsumeAmount;

  @NonNull
  public final AppCompatTextView tvConsumeType;

  @NonNull
  public final AppCompatTextView tvContactService;

  /**
   * Typed as the app's own MarqueeTextView, so the generic findViewById result in bind is cast to
   * that class on assignment; a view with this ID of any other class would raise
   * ClassCastException there rather than the missing-view error.
   */
  @NonNull
  public final MarqueeTextView tvDispatchNotice;

  @NonNull
  public final AppCompatTextView tvIncrementFee;

  @NonNull
  public final AppCompatTextView tvMerchantName;

  @NonNull
  public final AppCompatTextView tvMerchantNumber;

  @NonNull
  public final AppCompatTextView tvOrderException;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvOrderWarning;

  @NonNull
  public final AppCompatTextView tvSeeTransNo;

  @NonNull
  public final AppCompatTextView tvServiceFee;

  @NonNull
  public final AppCompatTextView tvSettleAccount;

  @NonNull
  public final AppCompatTextView tvSettleAmount;

  @NonNull
  public final AppCompatTextView tvSettleBank;

  @NonNull
  public final AppCompatTextView tvSettleStatus;

  @NonNull
  public final AppCompatTextView tvSettleType;

  @NonNull
  public final AppCompatTextView tvTransFailReason;

  @NonNull
  public final AppCompatTextView tvTransNo;

  @NonNull
  public final AppCompatTextView tvTransStatus;

  @NonNull
  public final AppCompatTextView tvTransTime;

  @NonNull
  public final AppCompatTextView tvTransType;

  @NonNull
  public final AppCompatTextView tvVoucherNo;

  /**
   * Private so that bind is the only way to build an instance, which is what guarantees that every
   * field was checked for null first. The parameter order must match the argument list in bind
   * exactly; since most parameters share the type AppCompatTextView, a swap would still compile
   * but would silently store views in the wrong fields.
   */
  private ActivityTradeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ConstraintLayout bottomSettleLayout,
      @NonNull AppCompatButton btnApplyDisbursements, @NonNull AppCompatButton btnExchangeBankcard,
      @NonNull ImageView ivOrderException, @NonNull AppCompatImageView ivTransNo,
      @NonNull LinearLayout layoutDispatchOrder, @NonNull ConstraintLayout layoutOrderException,
      @NonNull AppCompatTextView seeSalesSlip, @NonNull AppCompatTextView titleCardNumber,
      @NonNull AppCompatTextView titleCardType, @NonNull AppCompatTextView titleIncrementFee,
      @NonNull AppCompatTextView titleMerchantName, @NonNull AppCompatTextView titleMerchantNumber,
      @NonNull AppCompatTextView titleOrderNumber, @NonNull AppCompatTextView titleServiceFee,
      @NonNull AppCompatTextView titleSettleAccount, @NonNull AppCompatTextView titleSettleAmount,
      @NonNull AppCompatTextView titleSettleBank, @NonNull AppCompatTextView titleSettleStatus,
      @NonNull AppCompatTextView titleSettleType, @NonNull AppCompatTextView titleTransNo,
      @NonNull AppCompatTextView titleTransTime, @NonNull AppCompatTextView titleTransType,
      @NonNull AppCompatTextView titleVoucherNo, @NonNull LayoutTopTitleBinding topLayout,
      @NonNull ConstraintLayout topOrderLayout, @NonNull AppCompatTextView tvCardNumber,
      @NonNull AppCompatTextView tvCardType, @NonNull AppCompatTextView tvConsumeAmount,
      @NonNull AppCompatTextView tvConsumeType, @NonNull AppCompatTextView tvContactService,
      @NonNull MarqueeTextView tvDispatchNotice, @NonNull AppCompatTextView tvIncrementFee,
      @NonNull AppCompatTextView tvMerchantName, @NonNull AppCompatTextView tvMerchantNumber,
      @NonNull AppCompatTextView tvOrderException, @NonNull AppCompatTextView tvOrderNumber,
      @NonNull AppCompatTextView tvOrderWarning, @NonNull AppCompatTextView tvSeeTransNo,
      @NonNull AppCompatTextView tvServiceFee, @NonNull AppCompatTextView tvSettleAccount,
      @NonNull AppCompatTextView tvSettleAmount, @NonNull AppCompatTextView tvSettleBank,
      @NonNull AppCompatTextView tvSettleStatus, @NonNull AppCompatTextView tvSettleType,
      @NonNull AppCompatTextView tvTransFailReason, @NonNull AppCompatTextView tvTransNo,
      @NonNull AppCompatTextView tvTransStatus, @NonNull AppCompatTextView tvTransTime,
      @NonNull AppCompatTextView tvTransType, @NonNull AppCompatTextView tvVoucherNo) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomSettleLayout = bottomSettleLayout;
    this.btnApplyDisbursements = btnApplyDisbursements;
    this.btnExchangeBankcard = btnExchangeBankcard;
    this.ivOrderException = ivOrderException;
    this.ivTransNo = ivTransNo;
    this.layoutDispatchOrder = layoutDispatchOrder;
    this.layoutOrderException = layoutOrderException;
    this.seeSalesSlip = seeSalesSlip;
    this.titleCardNumber = titleCardNumber;
    this.titleCardType = titleCardType;
    this.titleIncrementFee = titleIncrementFee;
    this.titleMerchantName = titleMerchantName;
    this.titleMerchantNumber = titleMerchantNumber;
    this.titleOrderNumber = titleOrderNumber;
    this.titleServiceFee = titleServiceFee;
    this.titleSettleAccount = titleSettleAccount;
    this.titleSettleAmount = titleSettleAmount;
    this.titleSettleBank = titleSettleBank;
    this.titleSettleStatus = titleSettleStatus;
    this.titleSettleType = titleSettleType;
    this.titleTransNo = titleTransNo;
    this.titleTransTime = titleTransTime;
    this.titleTransType = titleTransType;
    this.titleVoucherNo = titleVoucherNo;
    this.topLayout = topLayout;
    this.topOrderLayout = topOrderLayout;
    this.tvCardNumber = tvCardNumber;
    this.tvCardType = tvCardType;
    this.tvConsumeAmount = tvConsumeAmount;
    this.tvConsumeType = tvConsumeType;
    this.tvContactService = tvContactService;
    this.tvDispatchNotice = tvDispatchNotice;
    this.tvIncrementFee = tvIncrementFee;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantNumber = tvMerchantNumber;
    this.tvOrderException = tvOrderException;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderWarning = tvOrderWarning;
    this.tvSeeTransNo = tvSeeTransNo;
    this.tvServiceFee = tvServiceFee;
    this.tvSettleAccount = tvSettleAccount;
    this.tvSettleAmount = tvSettleAmount;
    this.tvSettleBank = tvSettleBank;
    this.tvSettleStatus = tvSettleStatus;
    this.tvSettleType = tvSettleType;
    this.tvTransFailReason = tvTransFailReason;
    this.tvTransNo = tvTransNo;
    this.tvTransStatus = tvTransStatus;
    this.tvTransTime = tvTransTime;
    this.tvTransType = tvTransType;
    this.tvVoucherNo = tvVoucherNo;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so a caller can pass the
   * result straight to setContentView or add it to a container without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching. With a null parent,
   * LayoutInflater has no parent to build layout params for the root, so the root's layout_*
   * attributes are not applied until whoever adds the view supplies params.
   */
  @NonNull
  public static ActivityTradeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. A
   * parent passed with attachToParent false is only used so the root gets layout params matching
   * that parent type, and the view stays detached.
   */
  @NonNull
  public static ActivityTradeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, because with true
    // LayoutInflater returns the parent instead of the new root, and bind would then search from
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_trade_details, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated layout while still
    // ending with it added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run only after any attaching, so a missing view throws from bind while the new
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts a view tree built elsewhere, as long as it contains views with all the IDs below and
   * its root is a ConstraintLayout. Each lookup is checked in turn; the first ID that findViewById
   * cannot resolve ends the search, and the method throws instead of returning a partly filled
   * binding.
   */
  @NonNull
  public static ActivityTradeDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and set before each lookup, so after a break it still
    // holds the ID that was being searched for and can be named in the error.
    int id;
    // The labelled block serves as a single exit for every failed lookup: each break jumps past
    // the return to the shared error code below, which avoids repeating the throw for each view.
    // Only the success path reaches the return inside the block.
    missingId: {
      id = R.id.bottom_layout;
      // findViewById searches rootView itself and all its descendants, and returns the first match
      // in tree order, so if an ID appears more than once only the first view with that ID is
      // bound.
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_settle_layout;
      ConstraintLayout bottomSettleLayout = rootView.findViewById(id);
      if (bottomSettleLayout == null) {
        break missingId;
      }

      id = R.id.btn_apply_disbursements;
      AppCompatButton btnApplyDisbursements = rootView.findViewById(id);
      if (btnApplyDisbursements == null) {
        break missingId;
      }

      id = R.id.btn_exchange_bankcard;
      AppCompatButton btnExchangeBankcard = rootView.findViewById(id);
      if (btnExchangeBankcard == null) {
        break missingId;
      }

      id = R.id.iv_order_exception;
      ImageView ivOrderException = rootView.findViewById(id);
      if (ivOrderException == null) {
        break missingId;
      }

      id = R.id.iv_trans_no;
      AppCompatImageView ivTransNo = rootView.findViewById(id);
      if (ivTransNo == null) {
        break missingId;
      }

      id = R.id.layout_dispatch_order;
      LinearLayout layoutDispatchOrder = rootView.findViewById(id);
      if (layoutDispatchOrder == null) {
        break missingId;
      }

      id = R.id.layout_order_exception;
      ConstraintLayout layoutOrderException = rootView.findViewById(id);
      if (layoutOrderException == null) {
        break missingId;
      }

      id = R.id.see_sales_slip;
      AppCompatTextView seeSalesSlip = rootView.findViewById(id);
      if (seeSalesSlip == null) {
        break missingId;
      }

      // The lookups follow the alphabetical order of the field names, and this order decides which
      // ID is reported. For example, if both title_card_number and tv_card_type were absent, the
      // break here would name title_card_number, and tv_card_type would never be looked up.
      id = R.id.title_card_number;
      AppCompatTextView titleCardNumber = rootView.findViewById(id);
      if (titleCardNumber == null) {
        break missingId;
      }

      id = R.id.title_card_type;
      AppCompatTextView titleCardType = rootView.findViewById(id);
      if (titleCardType == null) {
        break missingId;
      }

      id = R.id.title_increment_fee;
      AppCompatTextView titleIncrementFee = rootView.findViewById(id);
      if (titleIncrementFee == null) {
        break missingId;
      }

      id = R.id.title_merchant_name;
      AppCompatTextView titleMerchantName = rootView.findViewById(id);
      if (titleMerchantName == null) {
        break missingId;
      }

      id = R.id.title_merchant_number;
      AppCompatTextView titleMerchantNumber = rootView.findViewById(id);
      if (titleMerchantNumber == null) {
        break missingId;
      }

      id = R.id.title_order_number;
      AppCompatTextView titleOrderNumber = rootView.findViewById(id);
      if (titleOrderNumber == null) {
        break missingId;
      }

      id = R.id.title_service_fee;
      AppCompatTextView titleServiceFee = rootView.findViewById(id);
      if (titleServiceFee == null) {
        break missingId;
      }

      id = R.id.title_settle_account;
      AppCompatTextView titleSettleAccount = rootView.findViewById(id);
      if (titleSettleAccount == null) {
        break missingId;
      }

      id = R.id.title_settle_amount;
      AppCompatTextView titleSettleAmount = rootView.findViewById(id);
      if (titleSettleAmount == null) {
        break missingId;
      }

      id = R.id.title_settle_bank;
      AppCompatTextView titleSettleBank = rootView.findViewById(id);
      if (titleSettleBank == null) {
        break missingId;
      }

      id = R.id.title_settle_status;
      AppCompatTextView titleSettleStatus = rootView.findViewById(id);
      if (titleSettleStatus == null) {
        break missingId;
      }

      id = R.id.title_settle_type;
      AppCompatTextView titleSettleType = rootView.findViewById(id);
      if (titleSettleType == null) {
        break missingId;
      }

      id = R.id.title_trans_no;
      AppCompatTextView titleTransNo = rootView.findViewById(id);
      if (titleTransNo == null) {
        break missingId;
      }

      id = R.id.title_trans_time;
      AppCompatTextView titleTransTime = rootView.findViewById(id);
      if (titleTransTime == null) {
        break missingId;
      }

      id = R.id.title_trans_type;
      AppCompatTextView titleTransType = rootView.findViewById(id);
      if (titleTransType == null) {
        break missingId;
      }

      id = R.id.title_voucher_no;
      AppCompatTextView titleVoucherNo = rootView.findViewById(id);
      if (titleVoucherNo == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Looked up as a plain View because the field stores a binding, not the view; the include's
      // own view type does not matter here.
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. It is called
      // before the remaining lookups, so if a later view is missing, this nested binding is built
      // and then thrown away along with everything else.
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      // Resetting id here is what moves error reporting past top_layout; if the next lookup fails,
      // the message names top_order_layout, not the include.
      id = R.id.top_order_layout;
      ConstraintLayout topOrderLayout = rootView.findViewById(id);
      if (topOrderLayout == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      AppCompatTextView tvCardNumber = rootView.findViewById(id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      AppCompatTextView tvCardType = rootView.findViewById(id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_consume_amount;
      AppCompatTextView tvConsumeAmount = rootView.findViewById(id);
      if (tvConsumeAmount == null) {
        break missingId;
      }

      id = R.id.tv_consume_type;
      AppCompatTextView tvConsumeType = rootView.findViewById(id);
      if (tvConsumeType == null) {
        break missingId;
      }

      id = R.id.tv_contact_service;
      AppCompatTextView tvContactService = rootView.findViewById(id);
      if (tvContactService == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_notice;
      // findViewById is generic, so the compiler inserts a cast to MarqueeTextView on this
      // assignment; an ID found on a view of a different class fails here with ClassCastException
      // before the null check runs.
      MarqueeTextView tvDispatchNotice = rootView.findViewById(id);
      if (tvDispatchNotice == null) {
        break missingId;
      }

      id = R.id.tv_increment_fee;
      AppCompatTextView tvIncrementFee = rootView.findViewById(id);
      if (tvIncrementFee == null) {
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

      id = R.id.tv_order_exception;
      AppCompatTextView tvOrderException = rootView.findViewById(id);
      if (tvOrderException == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      AppCompatTextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_warning;
      AppCompatTextView tvOrderWarning = rootView.findViewById(id);
      if (tvOrderWarning == null) {
        break missingId;
      }

      id = R.id.tv_see_trans_no;
      AppCompatTextView tvSeeTransNo = rootView.findViewById(id);
      if (tvSeeTransNo == null) {
        break missingId;
      }

      id = R.id.tv_service_fee;
      AppCompatTextView tvServiceFee = rootView.findViewById(id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_settle_account;
      AppCompatTextView tvSettleAccount = rootView.findViewById(id);
      if (tvSettleAccount == null) {
        break missingId;
      }

      id = R.id.tv_settle_amount;
      AppCompatTextView tvSettleAmount = rootView.findViewById(id);
      if (tvSettleAmount == null) {
        break missingId;
      }

      id = R.id.tv_settle_bank;
      AppCompatTextView tvSettleBank = rootView.findViewById(id);
      if (tvSettleBank == null) {
        break missingId;
      }

      id = R.id.tv_settle_status;
      AppCompatTextView tvSettleStatus = rootView.findViewById(id);
      if (tvSettleStatus == null) {
        break missingId;
      }

      id = R.id.tv_settle_type;
      AppCompatTextView tvSettleType = rootView.findViewById(id);
      if (tvSettleType == null) {
        break missingId;
      }

      id = R.id.tv_trans_fail_reason;
      AppCompatTextView tvTransFailReason = rootView.findViewById(id);
      if (tvTransFailReason == null) {
        break missingId;
      }

      id = R.id.tv_trans_no;
      AppCompatTextView tvTransNo = rootView.findViewById(id);
      if (tvTransNo == null) {
        break missingId;
      }

      id = R.id.tv_trans_status;
      AppCompatTextView tvTransStatus = rootView.findViewById(id);
      if (tvTransStatus == null) {
        break missingId;
      }

      id = R.id.tv_trans_time;
      AppCompatTextView tvTransTime = rootView.findViewById(id);
      if (tvTransTime == null) {
        break missingId;
      }

      id = R.id.tv_trans_type;
      AppCompatTextView tvTransType = rootView.findViewById(id);
      if (tvTransType == null) {
        break missingId;
      }

      // Last required lookup; getting past this check means every ID in the list resolved, so the
      // constructor below gets no null arguments.
      id = R.id.tv_voucher_no;
      AppCompatTextView tvVoucherNo = rootView.findViewById(id);
      if (tvVoucherNo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; if bind is handed any other root
      // type, this throws ClassCastException even though every lookup succeeded.
      return new ActivityTradeDetailsBinding((ConstraintLayout) rootView, bottomLayout,
          bottomSettleLayout, btnApplyDisbursements, btnExchangeBankcard, ivOrderException,
          ivTransNo, layoutDispatchOrder, layoutOrderException, seeSalesSlip, titleCardNumber,
          titleCardType, titleIncrementFee, titleMerchantName, titleMerchantNumber, titleOrderNumber,
          titleServiceFee, titleSettleAccount, titleSettleAmount, titleSettleBank, titleSettleStatus,
          titleSettleType, titleTransNo, titleTransTime, titleTransType, titleVoucherNo,
          binding_topLayout, topOrderLayout, tvCardNumber, tvCardType, tvConsumeAmount, tvConsumeType,
          tvContactService, tvDispatchNotice, tvIncrementFee, tvMerchantName, tvMerchantNumber,
          tvOrderException, tvOrderNumber, tvOrderWarning, tvSeeTransNo, tvServiceFee, tvSettleAccount,
          tvSettleAmount, tvSettleBank, tvSettleStatus, tvSettleType, tvTransFailReason, tvTransNo,
          tvTransStatus, tvTransTime, tvTransType, tvVoucherNo);
    }
    // Reached only by a break, with id left at the failed lookup. getResourceName gives the full
    // package:type/entry name, so a missing tv_card_type is reported as
    // com.melneria.merchantpayapp:id/tv_card_type and not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException carrying the resolved name, so
    // the failure points at the layout entry that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
