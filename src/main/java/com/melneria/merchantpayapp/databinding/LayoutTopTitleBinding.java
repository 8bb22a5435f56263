/*
 * Gives typed access to the layout_top_title view tree. The inflate overloads create it and pass
 * it to bind. bind then resolves five views in a fixed order: fake_statusbar_view, iv_close_page,
 * iv_return_back, tv_right and tv_title. The first view not found ends the sequence with
 * NullPointerException. Otherwise all five and the ConstraintLayout root go into a binding that
 * cannot be changed.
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

public final class LayoutTopTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class carrying fake_statusbar_view is accepted without a
   * cast failure.
   */
  @NonNull
  public final View fakeStatusbarView;

  @NonNull
  public final AppCompatImageView ivClosePage;

  @NonNull
  public final AppCompatImageView ivReturnBack;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, with six non-null arguments that bind has checked one by one before calling.
   */
  private LayoutTopTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fakeStatusbarView, @NonNull AppCompatImageView ivClosePage,
      @NonNull AppCompatImageView ivReturnBack, @NonNull AppCompatTextView tvRight,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.fakeStatusbarView = fakeStatusbarView;
    this.ivClosePage = ivClosePage;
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
  public static LayoutTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params. addView attaches
    // afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopTitleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Five lookups share this block. Whichever check fails first breaks out with id holding that
    // view's id, and the later lookups never run.
    missingId: {
      id = R.id.fake_statusbar_view;
      // Since the target type is View, this lookup can fail only through a missing id, never
      // through ClassCastException.
      View fakeStatusbarView = rootView.findViewById(id);
      if (fakeStatusbarView == null) {
        break missingId;
      }

      id = R.id.iv_close_page;
      AppCompatImageView ivClosePage = rootView.findViewById(id);
      if (ivClosePage == null) {
        break missingId;
      }

      id = R.id.iv_return_back;
      AppCompatImageView ivReturnBack = rootView.findViewById(id);
      if (ivReturnBack == null) {
        break missingId;
      }

      // Example: if the first three views are found but tv_right is missing, id is R.id.tv_right
      // at the break, and tv_title is never looked up.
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

      // Every view is non-null here. The root must be a ConstraintLayout, or the cast throws.
      return new LayoutTopTitleBinding((ConstraintLayout) rootView, fakeStatusbarView, ivClosePage,
          ivReturnBack, tvRight, tvTitle);
    }
    // getResourceName turns the id left by the failed step into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
