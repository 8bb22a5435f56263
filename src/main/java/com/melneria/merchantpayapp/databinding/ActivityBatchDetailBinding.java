/*
 * Gives typed references to the views of the activity_batch_detail layout: a RecyclerView, two
 * text views and the shared title bar. inflate builds the tree and delegates to bind. bind finds
 * each child by id, wraps the title include in LayoutTopTitleBinding, and throws with the first
 * missing id's name.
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

public final class ActivityBatchDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBatchList;

  /**
   * Found under title_layout, not the top_layout id used by the other bindings, yet wrapped in the
   * same LayoutTopTitleBinding type.
   */
  @NonNull
  public final LayoutTopTitleBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvBatchNo;

  @NonNull
  public final AppCompatTextView tvBatchTime;

  private ActivityBatchDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBatchList, @NonNull LayoutTopTitleBinding titleLayout,
      @NonNull AppCompatTextView tvBatchNo, @NonNull AppCompatTextView tvBatchTime) {
    this.rootView = rootView;
    this.rvBatchList = rvBatchList;
    this.titleLayout = titleLayout;
    this.tvBatchNo = tvBatchNo;
    this.tvBatchTime = tvBatchTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attachToRoot is false. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_batch_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_batch_list;
      RecyclerView rvBatchList = rootView.findViewById(id);
      if (rvBatchList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Bound before the text-view lookups run, so this nested bind happens even when a later
      // lookup fails.
      LayoutTopTitleBinding binding_titleLayout = LayoutTopTitleBinding.bind(titleLayout);

      id = R.id.tv_batch_no;
      AppCompatTextView tvBatchNo = rootView.findViewById(id);
      if (tvBatchNo == null) {
        break missingId;
      }

      id = R.id.tv_batch_time;
      AppCompatTextView tvBatchTime = rootView.findViewById(id);
      if (tvBatchTime == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, and any other root type throws
      // ClassCastException here.
      return new ActivityBatchDetailBinding((ConstraintLayout) rootView, rvBatchList,
          binding_titleLayout, tvBatchNo, tvBatchTime);
    }
    // Reached only by a break. id still holds the value from the lookup that returned null; for
    // example, it names tv_batch_time if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
