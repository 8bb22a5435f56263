/*
 * Binds the store manager list screen, exposing its list, notice, remaining-count and title views
 * as typed final fields. inflate builds the tree and passes its root to bind. bind finds the six
 * required views under that root and wraps the included top bar in LayoutTopTitleBinding. It
 * returns a binding only if none of the six is missing, and otherwise throws with the missing
 * view's resource name.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class ActivityStoreManagerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHideNotice;

  @NonNull
  public final LinearLayout layoutRemainCount;

  /**
   * List of stores. This binding only exposes it and sets neither an adapter nor a layout manager,
   * so the caller must configure both.
   */
  @NonNull
  public final RecyclerView rvStoreList;

  @NonNull
  public final ConstraintLayout storeIncreaseLayout;

  /**
   * Nested binding for the included top bar rather than a view.
   */
  @NonNull
  public final LayoutTopTitleBinding topLayout;

  @NonNull
  public final AppCompatTextView tvDispatchNotice;

  private ActivityStoreManagerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHideNotice, @NonNull LinearLayout layoutRemainCount,
      @NonNull RecyclerView rvStoreList, @NonNull ConstraintLayout storeIncreaseLayout,
      @NonNull LayoutTopTitleBinding topLayout, @NonNull AppCompatTextView tvDispatchNotice) {
    this.rootView = rootView;
    this.ivHideNotice = ivHideNotice;
    this.layoutRemainCount = layoutRemainCount;
    this.rvStoreList = rvStoreList;
    this.storeIncreaseLayout = storeIncreaseLayout;
    this.topLayout = topLayout;
    this.tvDispatchNotice = tvDispatchNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the store detail binding: the parent only supplies layout params, and it
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_store_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreManagerListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts with its ID.
    int id;
    // Any null lookup breaks to the throw below, with id naming the view that was missing. Checks
    // run in field-name order, so the first absent view in that order is the one reported.
    missingId: {
      id = R.id.iv_hide_notice;
      AppCompatImageView ivHideNotice = rootView.findViewById(id);
      if (ivHideNotice == null) {
        break missingId;
      }

      id = R.id.layout_remain_count;
      LinearLayout layoutRemainCount = rootView.findViewById(id);
      if (layoutRemainCount == null) {
        break missingId;
      }

      id = R.id.rv_store_list;
      RecyclerView rvStoreList = rootView.findViewById(id);
      if (rvStoreList == null) {
        break missingId;
      }

      id = R.id.store_increase_layout;
      ConstraintLayout storeIncreaseLayout = rootView.findViewById(id);
      if (storeIncreaseLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // Built before tv_dispatch_notice is checked, so a missing notice still throws after this
      // nested binding has been made.
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      id = R.id.tv_dispatch_notice;
      AppCompatTextView tvDispatchNotice = rootView.findViewById(id);
      if (tvDispatchNotice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityStoreManagerListBinding((ConstraintLayout) rootView, ivHideNotice,
          layoutRemainCount, rvStoreList, storeIncreaseLayout, binding_topLayout, tvDispatchNotice);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
