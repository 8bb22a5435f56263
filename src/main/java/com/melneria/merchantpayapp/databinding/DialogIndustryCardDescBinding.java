/*
 * Provides the two views of the dialog_industry_card_desc layout, a close image and a description
 * text, plus its RelativeLayout root. inflate builds the tree, and bind resolves iv_close then
 * tv_industry_desc, constructing the binding only when both exist.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class DialogIndustryCardDescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvIndustryDesc;

  /**
   * Reached only from bind, once both children are known to be present.
   */
  private DialogIndustryCardDescBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvIndustryDesc) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvIndustryDesc = tvIndustryDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was given to bind or produced by inflate.
    return rootView;
  }

  @NonNull
  public static DialogIndustryCardDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIndustryCardDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_industry_card_desc, parent, false);
    // Needs a non-null parent when true. The layout params already came from parent during
    // inflation, so addView keeps them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIndustryCardDescBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so the error can name its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_industry_desc;
      AppCompatTextView tvIndustryDesc = rootView.findViewById(id);
      if (tvIndustryDesc == null) {
        break missingId;
      }

      return new DialogIndustryCardDescBinding((RelativeLayout) rootView, ivClose, tvIndustryDesc);
    }
    // Example: with iv_close missing, id is R.id.iv_close, the message names that resource, and
    // tv_industry_desc is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
