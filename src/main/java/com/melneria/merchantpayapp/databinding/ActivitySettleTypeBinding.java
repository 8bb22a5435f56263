/*
 * Gives typed access to the twenty-two required views of the settle type layout, among them a
 * RecyclerView, a SmartRefreshLayout, a withdraw button and many text labels. Both inflate
 * overloads end in bind, which can also be given a root inflated elsewhere. bind looks up every
 * child by id in a fixed order and constructs the instance only once all are found. The first
 * missing view ends the search with a NullPointerException that carries its resource name. The
 * transparent header include is wrapped in its own LayoutTopTransparentTitleBinding rather than
 * kept as a plain view.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySettleTypeBinding implements ViewBinding {
  /**
   * Root of the layout, private and handed out only by getRoot; bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatButton btnWithdraw;

  /**
   * This field and the three after it share a shape with combineOnceAccount and its three texts: a
   * container plus a title and two tip texts. bind fetches each of the eight separately by id, so
   * any one of them can be reported missing on its own.
   */
  @NonNull
  public final ConstraintLayout combineAccountLayout;

  @NonNull
  public final AppCompatTextView combineAccountTipOne;

  @NonNull
  public final AppCompatTextView combineAccountTipTwo;

  @NonNull
  public final AppCompatTextView combineAccountTitle;

  @NonNull
  public final ConstraintLayout combineOnceAccount;

  @NonNull
  public final AppCompatTextView combineOnceTipOne;

  @NonNull
  public final AppCompatTextView combineOnceTipTwo;

  @NonNull
  public final AppCompatTextView combineOnceTitle;

  /**
   * bind only finds this list and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSettleList;

  /**
   * Typed as the SmartRefreshLayout library class, so the view under settle_refresh must be that
   * class or bind fails when it assigns the lookup result.
   */
  @NonNull
  public final SmartRefreshLayout settleRefresh;

  /**
   * Nested binding made by LayoutTopTransparentTitleBinding.bind from the view under title_layout;
   * the header's own children are reached through it.
   */
  @NonNull
  public final LayoutTopTransparentTitleBinding titleLayout;

  /**
   * Declared as plain TextView, unlike the combine texts above, so bind accepts any TextView
   * subclass for this field and the four after it.
   */
  @NonNull
  public final TextView titleRefreshNotice;

  @NonNull
  public final TextView titleSettleType;

  @NonNull
  public final TextView titleTypeDescOne;

  @NonNull
  public final TextView titleTypeDescTwo;

  @NonNull
  public final TextView titleWithdrawDetail;

  @NonNull
  public final AppCompatImageView topWhiteLayout;

  /**
   * Plain TextView like the title labels, so any TextView subclass in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final TextView tvMaxNumber;

  @NonNull
  public final TextView tvTotalAccountCount;

  @NonNull
  public final TextView tvWithdrawDetail;

  /**
   * Private, so instances come only from bind, which passes the root plus twenty-two checked views
   * in the same order as the fields.
   */
  private ActivitySettleTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatButton btnWithdraw,
      @NonNull ConstraintLayout combineAccountLayout,
      @NonNull AppCompatTextView combineAccountTipOne,
      @NonNull AppCompatTextView combineAccountTipTwo,
      @NonNull AppCompatTextView combineAccountTitle, @NonNull ConstraintLayout combineOnceAccount,
      @NonNull AppCompatTextView combineOnceTipOne, @NonNull AppCompatTextView combineOnceTipTwo,
      @NonNull AppCompatTextView combineOnceTitle, @NonNull RecyclerView rvSettleList,
      @NonNull SmartRefreshLayout settleRefresh,
      @NonNull LayoutTopTransparentTitleBinding titleLayout,
      @NonNull TextView titleRefreshNotice, @NonNull TextView titleSettleType,
      @NonNull TextView titleTypeDescOne, @NonNull TextView titleTypeDescTwo,
      @NonNull TextView titleWithdrawDetail, @NonNull AppCompatImageView topWhiteLayout,
      @NonNull TextView tvMaxNumber, @NonNull TextView tvTotalAccountCount,
      @NonNull TextView tvWithdrawDetail) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnWithdraw = btnWithdraw;
    this.combineAccountLayout = combineAccountLayout;
    this.combineAccountTipOne = combineAccountTipOne;
    this.combineAccountTipTwo = combineAccountTipTwo;
    this.combineAccountTitle = combineAccountTitle;
    this.combineOnceAccount = combineOnceAccount;
    this.combineOnceTipOne = combineOnceTipOne;
    this.combineOnceTipTwo = combineOnceTipTwo;
    this.combineOnceTitle = combineOnceTitle;
    this.rvSettleList = rvSettleList;
    this.settleRefresh = settleRefresh;
    this.titleLayout = titleLayout;
    this.titleRefreshNotice = titleRefreshNotice;
    this.titleSettleType = titleSettleType;
    this.titleTypeDescOne = titleTypeDescOne;
    this.titleTypeDescTwo = titleTypeDescTwo;
    this.titleWithdrawDetail = titleWithdrawDetail;
    this.topWhiteLayout = topWhiteLayout;
    this.tvMaxNumber = tvMaxNumber;
    this.tvTotalAccountCount = tvTotalAccountCount;
    this.tvWithdrawDetail = tvWithdrawDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create fitting layout parameters; attaching
    // happens by hand below, so attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_settle_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettleTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id; if
    // rv_settle_list were absent, the ten lookups before it succeed, id stays R.id.rv_settle_list,
    // and the remaining eleven are never searched.
    missingId: {
      id = R.id.bottom_layout;
      // findViewById casts its result to the local's declared type, so a view of another class at
      // this id throws a ClassCastException here rather than returning null.
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      AppCompatButton btnWithdraw = rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.combine_account_layout;
      ConstraintLayout combineAccountLayout = rootView.findViewById(id);
      if (combineAccountLayout == null) {
        break missingId;
      }

      id = R.id.combine_account_tip_one;
      AppCompatTextView combineAccountTipOne = rootView.findViewById(id);
      if (combineAccountTipOne == null) {
        break missingId;
      }

      id = R.id.combine_account_tip_two;
      AppCompatTextView combineAccountTipTwo = rootView.findViewById(id);
      if (combineAccountTipTwo == null) {
        break missingId;
      }

      id = R.id.combine_account_title;
      AppCompatTextView combineAccountTitle = rootView.findViewById(id);
      if (combineAccountTitle == null) {
        break missingId;
      }

      id = R.id.combine_once_account;
      ConstraintLayout combineOnceAccount = rootView.findViewById(id);
      if (combineOnceAccount == null) {
        break missingId;
      }

      id = R.id.combine_once_tip_one;
      AppCompatTextView combineOnceTipOne = rootView.findViewById(id);
      if (combineOnceTipOne == null) {
        break missingId;
      }

      id = R.id.combine_once_tip_two;
      AppCompatTextView combineOnceTipTwo = rootView.findViewById(id);
      if (combineOnceTipTwo == null) {
        break missingId;
      }

      id = R.id.combine_once_title;
      AppCompatTextView combineOnceTitle = rootView.findViewById(id);
      if (combineOnceTitle == null) {
        break missingId;
      }

      id = R.id.rv_settle_list;
      RecyclerView rvSettleList = rootView.findViewById(id);
      if (rvSettleList == null) {
        break missingId;
      }

      id = R.id.settle_refresh;
      SmartRefreshLayout settleRefresh = rootView.findViewById(id);
      if (settleRefresh == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Fetched as a plain View because it is only passed to the nested binding's bind; the null
      // check comes first, so a missing include is reported under title_layout.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTopTransparentTitleBinding binding_titleLayout = LayoutTopTransparentTitleBinding.bind(titleLayout);

      id = R.id.title_refresh_notice;
      TextView titleRefreshNotice = rootView.findViewById(id);
      if (titleRefreshNotice == null) {
        break missingId;
      }

      id = R.id.title_settle_type;
      TextView titleSettleType = rootView.findViewById(id);
      if (titleSettleType == null) {
        break missingId;
      }

      id = R.id.title_type_desc_one;
      TextView titleTypeDescOne = rootView.findViewById(id);
      if (titleTypeDescOne == null) {
        break missingId;
      }

      id = R.id.title_type_desc_two;
      TextView titleTypeDescTwo = rootView.findViewById(id);
      if (titleTypeDescTwo == null) {
        break missingId;
      }

      id = R.id.title_withdraw_detail;
      TextView titleWithdrawDetail = rootView.findViewById(id);
      if (titleWithdrawDetail == null) {
        break missingId;
      }

      id = R.id.top_white_layout;
      AppCompatImageView topWhiteLayout = rootView.findViewById(id);
      if (topWhiteLayout == null) {
        break missingId;
      }

      id = R.id.tv_max_number;
      TextView tvMaxNumber = rootView.findViewById(id);
      if (tvMaxNumber == null) {
        break missingId;
      }

      id = R.id.tv_total_account_count;
      TextView tvTotalAccountCount = rootView.findViewById(id);
      if (tvTotalAccountCount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_detail;
      TextView tvWithdrawDetail = rootView.findViewById(id);
      if (tvWithdrawDetail == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the root is cast to ConstraintLayout
      // here, which throws a ClassCastException if the root is another type.
      return new ActivitySettleTypeBinding((ConstraintLayout) rootView, bottomLayout, btnWithdraw,
          combineAccountLayout, combineAccountTipOne, combineAccountTipTwo, combineAccountTitle,
          combineOnceAccount, combineOnceTipOne, combineOnceTipTwo, combineOnceTitle, rvSettleList,
          settleRefresh, binding_titleLayout, titleRefreshNotice, titleSettleType, titleTypeDescOne,
          titleTypeDescTwo, titleWithdrawDetail, topWhiteLayout, tvMaxNumber, tvTotalAccountCount,
          tvWithdrawDetail);
    }
    // getResourceName maps the numeric id to its package:type/entry name, so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
