/*
 * Gives typed access to the title bar in layout_no_statbar_title: a back image, a right-hand text
 * and a title text. inflate builds the tree and hands it to bind. bind looks up the three views in
 * a fixed order and fails on the first one absent. Otherwise it returns a binding that holds them
 * with their ConstraintLayout root.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class LayoutNoStatbarTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivReturnBack;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutNoStatbarTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivReturnBack, @NonNull AppCompatTextView tvRight,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivReturnBack = ivReturnBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoStatbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoStatbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with the parent's layout params but not attached. addView attaches it
    // only when asked, and bind runs on it in both cases.
    View root = inflater.inflate(R.layout.layout_no_statbar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoStatbarTitleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each failed check jumps past the return to the throw. The id variable then holds the first
    // id in the sequence that was not found.
    missingId: {
      id = R.id.iv_return_back;
      AppCompatImageView ivReturnBack = rootView.findViewById(id);
      if (ivReturnBack == null) {
        break missingId;
      }

      // Example: if iv_return_back is found but tv_right is not, id is R.id.tv_right when the
      // break happens, and the exception names tv_right.
      id = R.id.tv_right;
      AppCompatTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutNoStatbarTitleBinding((ConstraintLayout) rootView, ivReturnBack, tvRight,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
