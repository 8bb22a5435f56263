/*
 * Gives typed access to the views of the dispatch order list screen: a SmartRefreshLayout, a
 * RecyclerView, a no-data text and the top title section. inflate builds
 * R.layout.activity_dispatch_order_list and hands its root to bind. bind checks each ID in turn
 * and throws a NullPointerException naming the first ID it cannot find.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDispatchOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout dispatchRefresh;

  @NonNull
  public final RecyclerView rvDispatchOrderList;

  /**
   * A nested binding for the top title section, built by LayoutTopTitleBinding.bind rather than by
   * a direct view lookup.
   */
  @NonNull
  public final LayoutTopTitleBinding topLayout;

  @NonNull
  public final AppCompatTextView tvNoData;

  private ActivityDispatchOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout dispatchRefresh, @NonNull RecyclerView rvDispatchOrderList,
      @NonNull LayoutTopTitleBinding topLayout, @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.dispatchRefresh = dispatchRefresh;
    this.rvDispatchOrderList = rvDispatchOrderList;
    this.topLayout = topLayout;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatchOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the layout's own root is what bind receives.
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_dispatch_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchOrderListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, and id still holds the ID that failed.
    missingId: {
      id = R.id.dispatch_refresh;
      SmartRefreshLayout dispatchRefresh = rootView.findViewById(id);
      if (dispatchRefresh == null) {
        break missingId;
      }

      id = R.id.rv_dispatch_order_list;
      RecyclerView rvDispatchOrderList = rootView.findViewById(id);
      if (rvDispatchOrderList == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // Lookups inside the title section are done by LayoutTopTitleBinding, so an error raised
      // there comes from that call.
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDispatchOrderListBinding((ConstraintLayout) rootView, dispatchRefresh,
          rvDispatchOrderList, binding_topLayout, tvNoData);
    }
    // Converts the failed int ID into its resource name, such as
    // com.melneria.merchantpayapp:id/tv_no_data, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
