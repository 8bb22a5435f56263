/*
 * Gives typed access to the five required views of the settle withdraw layout: a date filter row
 * and its text, a RecyclerView, a SmartRefreshLayout and a header include. Both inflate overloads
 * end in bind, which can also wrap a root inflated elsewhere. bind looks each view up by id in
 * order and builds the instance only when none is missing; otherwise it throws a
 * NullPointerException naming the first absent one.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySettleWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutFilterDate;

  @NonNull
  public final RecyclerView rvWithdrawList;

  /**
   * Nested binding made by LayoutTopTitleBinding.bind from the view under title_layout, which is
   * fetched as a plain View.
   */
  @NonNull
  public final LayoutTopTitleBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvFilterDate;

  @NonNull
  public final SmartRefreshLayout withdrawRefresh;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private ActivitySettleWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutFilterDate, @NonNull RecyclerView rvWithdrawList,
      @NonNull LayoutTopTitleBinding titleLayout, @NonNull AppCompatTextView tvFilterDate,
      @NonNull SmartRefreshLayout withdrawRefresh) {
    this.rootView = rootView;
    this.layoutFilterDate = layoutFilterDate;
    this.rvWithdrawList = rvWithdrawList;
    this.titleLayout = titleLayout;
    this.tvFilterDate = tvFilterDate;
    this.withdrawRefresh = withdrawRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettleWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettleWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_settle_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettleWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id still holding the missing id; if tv_filter_date were
    // absent, the first three lookups succeed and id stays R.id.tv_filter_date.
    missingId: {
      id = R.id.layout_filter_date;
      RelativeLayout layoutFilterDate = rootView.findViewById(id);
      if (layoutFilterDate == null) {
        break missingId;
      }

      id = R.id.rv_withdraw_list;
      RecyclerView rvWithdrawList = rootView.findViewById(id);
      if (rvWithdrawList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTopTitleBinding binding_titleLayout = LayoutTopTitleBinding.bind(titleLayout);

      id = R.id.tv_filter_date;
      AppCompatTextView tvFilterDate = rootView.findViewById(id);
      if (tvFilterDate == null) {
        break missingId;
      }

      id = R.id.withdraw_refresh;
      SmartRefreshLayout withdrawRefresh = rootView.findViewById(id);
      if (withdrawRefresh == null) {
        break missingId;
      }

      // Runs only when all five lookups succeed; the cast requires the root view to be a
      // ConstraintLayout.
      return new ActivitySettleWithdrawBinding((ConstraintLayout) rootView, layoutFilterDate,
          rvWithdrawList, binding_titleLayout, tvFilterDate, withdrawRefresh);
    }
    // getResourceName yields the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
