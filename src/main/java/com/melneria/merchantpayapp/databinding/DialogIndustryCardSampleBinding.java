/*
 * Exposes the dialog_industry_card_sample layout's two images, iv_close_activity and
 * iv_notify_activity, under a RelativeLayout root. The inflate overloads create the tree, and bind
 * checks each image by id before building the immutable binding.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class DialogIndustryCardSampleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivCloseActivity;

  @NonNull
  public final AppCompatImageView ivNotifyActivity;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private DialogIndustryCardSampleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivCloseActivity, @NonNull AppCompatImageView ivNotifyActivity) {
    this.rootView = rootView;
    this.ivCloseActivity = ivCloseActivity;
    this.ivNotifyActivity = ivNotifyActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIndustryCardSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIndustryCardSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_industry_card_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIndustryCardSampleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so the error can name its id.
    int id;
    missingId: {
      id = R.id.iv_close_activity;
      // The lookup covers rootView and its descendants. A view at this id whose class is not
      // AppCompatImageView throws ClassCastException here instead of reaching the missing-id
      // message.
      AppCompatImageView ivCloseActivity = rootView.findViewById(id);
      if (ivCloseActivity == null) {
        break missingId;
      }

      id = R.id.iv_notify_activity;
      AppCompatImageView ivNotifyActivity = rootView.findViewById(id);
      if (ivNotifyActivity == null) {
        break missingId;
      }

      return new DialogIndustryCardSampleBinding((RelativeLayout) rootView, ivCloseActivity,
          ivNotifyActivity);
    }
    // Example: when iv_notify_activity is absent, id has moved on to R.id.iv_notify_activity, so
    // that name, not iv_close_activity, appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
