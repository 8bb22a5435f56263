/*
 * Gives typed access to a section with a RecyclerView and two text views under a ConstraintLayout
 * root. Both inflate overloads build the tree and pass it to bind. bind finds the three children
 * in declared order and constructs the object only when all exist. A missing one ends in a
 * NullPointerException naming it.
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

public final class DispatchOrderImageOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is held here; no adapter or layout manager is set, so the caller must
   * supply both before any items can show.
   */
  @NonNull
  public final RecyclerView rvOtherInfo;

  @NonNull
  public final AppCompatTextView tvOtherInfo;

  @NonNull
  public final AppCompatTextView tvOtherInfoDesc;

  private DispatchOrderImageOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOtherInfo, @NonNull AppCompatTextView tvOtherInfo,
      @NonNull AppCompatTextView tvOtherInfoDesc) {
    this.rootView = rootView;
    this.rvOtherInfo = rvOtherInfo;
    this.tvOtherInfo = tvOtherInfo;
    this.tvOtherInfoDesc = tvOtherInfoDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatchOrderImageOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatchOrderImageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on the parent directly, so it requires a non-null parent;
    // false returns the root detached.
    View root = inflater.inflate(R.layout.dispatch_order_image_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatchOrderImageOtherBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.rv_other_info;
      RecyclerView rvOtherInfo = rootView.findViewById(id);
      if (rvOtherInfo == null) {
        break missingId;
      }

      id = R.id.tv_other_info;
      AppCompatTextView tvOtherInfo = rootView.findViewById(id);
      if (tvOtherInfo == null) {
        break missingId;
      }

      id = R.id.tv_other_info_desc;
      AppCompatTextView tvOtherInfoDesc = rootView.findViewById(id);
      if (tvOtherInfoDesc == null) {
        break missingId;
      }

      return new DispatchOrderImageOtherBinding((ConstraintLayout) rootView, rvOtherInfo,
          tvOtherInfo, tvOtherInfoDesc);
    }
    // For example, a layout with rv_other_info and tv_other_info but no tv_other_info_desc fails
    // at the third lookup, and the message names package:id/tv_other_info_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
