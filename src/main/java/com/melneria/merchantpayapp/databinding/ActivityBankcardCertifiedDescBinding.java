/*
 * Gives typed references to the views of the activity_bankcard_certified_desc layout. Both inflate
 * methods build that view tree and pass its root to bind. bind finds each required child by id,
 * wraps the title include in LayoutTopTitleBinding, and only then calls the private constructor. A
 * missing child makes bind throw, so a returned binding has every field set.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class ActivityBankcardCertifiedDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBankcardCertified;

  @NonNull
  public final AppCompatImageView ivBankcardSign;

  /**
   * A nested binding rather than a View, so the children of the included title layout are reached
   * through it.
   */
  @NonNull
  public final LayoutTopTitleBinding topLayout;

  @NonNull
  public final AppCompatTextView tvCertifiedDesc;

  @NonNull
  public final AppCompatTextView tvCertifiedTip;

  private ActivityBankcardCertifiedDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBankcardCertified, @NonNull AppCompatImageView ivBankcardSign,
      @NonNull LayoutTopTitleBinding topLayout, @NonNull AppCompatTextView tvCertifiedDesc,
      @NonNull AppCompatTextView tvCertifiedTip) {
    this.rootView = rootView;
    this.btnBankcardCertified = btnBankcardCertified;
    this.ivBankcardSign = ivBankcardSign;
    this.topLayout = topLayout;
    this.tvCertifiedDesc = tvCertifiedDesc;
    this.tvCertifiedTip = tvCertifiedTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankcardCertifiedDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // layout_ attributes apply only once the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankcardCertifiedDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated root rather than parent, and
    // bind needs that root. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_bankcard_certified_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankcardCertifiedDescBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first absent view, so when several are missing
    // only the earliest is reported.
    missingId: {
      id = R.id.btn_bankcard_certified;
      AppCompatButton btnBankcardCertified = rootView.findViewById(id);
      if (btnBankcardCertified == null) {
        break missingId;
      }

      id = R.id.iv_bankcard_sign;
      AppCompatImageView ivBankcardSign = rootView.findViewById(id);
      if (ivBankcardSign == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      id = R.id.tv_certified_desc;
      AppCompatTextView tvCertifiedDesc = rootView.findViewById(id);
      if (tvCertifiedDesc == null) {
        break missingId;
      }

      id = R.id.tv_certified_tip;
      AppCompatTextView tvCertifiedTip = rootView.findViewById(id);
      if (tvCertifiedTip == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException rather than the missing-view error.
      return new ActivityBankcardCertifiedDescBinding((ConstraintLayout) rootView,
          btnBankcardCertified, ivBankcardSign, binding_topLayout, tvCertifiedDesc, tvCertifiedTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
