/*
 * Binds the views of the activity_trade_list layout to typed fields in the same way as the
 * trade-details binding, with a much shorter list. inflate inflates the layout, may add it to a
 * parent, and calls bind; bind looks up each required ID in order, turns the included top_layout
 * into a LayoutTopTitleBinding, and either builds the binding or throws naming the first ID it
 * could not find.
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

public final class ActivityTradeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutFilterDate;

  /**
   * Typed as SmartRefreshLayout, so the generic lookup in bind casts to that class and a view of
   * another type with this ID fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout orderRefresh;

  @NonNull
  public final RecyclerView rvTradeList;

  @NonNull
  public final LayoutTopTitleBinding topLayout;

  @NonNull
  public final AppCompatTextView tvFilterDate;

  @NonNull
  public final AppCompatTextView tvNoData;

  private ActivityTradeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutFilterDate, @NonNull SmartRefreshLayout orderRefresh,
      @NonNull RecyclerView rvTradeList, @NonNull LayoutTopTitleBinding topLayout,
      @NonNull AppCompatTextView tvFilterDate, @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.layoutFilterDate = layoutFilterDate;
    this.orderRefresh = orderRefresh;
    this.rvTradeList = rvTradeList;
    this.topLayout = topLayout;
    this.tvFilterDate = tvFilterDate;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root and not parent;
    // attaching, when requested, happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_trade_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_filter_date;
      RelativeLayout layoutFilterDate = rootView.findViewById(id);
      if (layoutFilterDate == null) {
        break missingId;
      }

      id = R.id.order_refresh;
      SmartRefreshLayout orderRefresh = rootView.findViewById(id);
      if (orderRefresh == null) {
        break missingId;
      }

      id = R.id.rv_trade_list;
      RecyclerView rvTradeList = rootView.findViewById(id);
      if (rvTradeList == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // The included top_layout is stored as its own binding, built only after its null check and
      // before the remaining lookups run.
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      id = R.id.tv_filter_date;
      AppCompatTextView tvFilterDate = rootView.findViewById(id);
      if (tvFilterDate == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTradeListBinding((ConstraintLayout) rootView, layoutFilterDate,
          orderRefresh, rvTradeList, binding_topLayout, tvFilterDate, tvNoData);
    }
    // id still holds the lookup that failed, so the message gives its full resource name, such as
    // com.melneria.merchantpayapp:id/tv_no_data when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
