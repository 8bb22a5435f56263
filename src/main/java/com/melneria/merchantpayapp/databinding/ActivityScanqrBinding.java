/*
 * Holds typed references to the views of the activity_scanqr layout: a LinearLayout root, a
 * description image, a frame, a ViewfinderView, a text view and an included title bar. inflate
 * creates the layout without attaching it, optionally adds it to a parent, and hands it to bind.
 * bind looks up each required view by id and stops at the first one missing, throwing a
 * NullPointerException that names that id.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.heiko.scan.ViewfinderView;
import com.melneria.merchantpayapp.R;

public final class ActivityScanqrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSnDesc;

  @NonNull
  public final FrameLayout scanQrRim;

  @NonNull
  public final LayoutTopTitleBinding topLayout;

  @NonNull
  public final TextView tvInputSn;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityScanqrBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSnDesc,
      @NonNull FrameLayout scanQrRim, @NonNull LayoutTopTitleBinding topLayout,
      @NonNull TextView tvInputSn, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivSnDesc = ivSnDesc;
    this.scanQrRim = scanQrRim;
    this.topLayout = topLayout;
    this.tvInputSn = tvInputSn;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanqrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanqrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterwards. With attachToParent true and a
    // null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_scanqr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanqrBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Every successful path returns from inside the labelled block. Reaching the code after it
    // therefore means a lookup failed.
    missingId: {
      id = R.id.iv_sn_desc;
      ImageView ivSnDesc = rootView.findViewById(id);
      if (ivSnDesc == null) {
        break missingId;
      }

      id = R.id.scan_qr_rim;
      FrameLayout scanQrRim = rootView.findViewById(id);
      if (scanQrRim == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // top_layout is an included layout, so it is wrapped in its own binding. Missing views
      // inside it make LayoutTopTitleBinding.bind throw instead.
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      id = R.id.tv_input_sn;
      TextView tvInputSn = rootView.findViewById(id);
      if (tvInputSn == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding any other kind of root view fails with a
      // ClassCastException.
      return new ActivityScanqrBinding((LinearLayout) rootView, ivSnDesc, scanQrRim,
          binding_topLayout, tvInputSn, viewfinderView);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
