/*
 * Gives typed, non-null access to the views of the activity_merchant_idcard layout. Either inflate
 * overload inflates that layout and passes its root to bind. bind looks up each view by id, wraps
 * the top_layout view in a nested LayoutTopTitleBinding, and only then calls the private
 * constructor. A missing view stops the whole call with an exception, so a returned instance has
 * every field set. The root must be a ConstraintLayout, because bind casts it to that type.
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

public final class ActivityMerchantIdcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnStartIdentify;

  @NonNull
  public final AppCompatImageView ivIdcardBack;

  @NonNull
  public final AppCompatImageView ivIdcardFront;

  @NonNull
  public final AppCompatImageView ivStepSign;

  /**
   * Same object as the root returned by getRoot, since bind casts the root view itself instead of
   * looking up an id.
   */
  @NonNull
  public final ConstraintLayout pageRootLayout;

  /**
   * A nested binding built from the view with id top_layout, not a view itself.
   */
  @NonNull
  public final LayoutTopTitleBinding topLayout;

  @NonNull
  public final ConstraintLayout topStepLayout;

  @NonNull
  public final AppCompatTextView tvIdcardTip;

  @NonNull
  public final AppCompatTextView tvStepOne;

  @NonNull
  public final AppCompatTextView tvStepThree;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityMerchantIdcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnStartIdentify, @NonNull AppCompatImageView ivIdcardBack,
      @NonNull AppCompatImageView ivIdcardFront, @NonNull AppCompatImageView ivStepSign,
      @NonNull ConstraintLayout pageRootLayout, @NonNull LayoutTopTitleBinding topLayout,
      @NonNull ConstraintLayout topStepLayout, @NonNull AppCompatTextView tvIdcardTip,
      @NonNull AppCompatTextView tvStepOne, @NonNull AppCompatTextView tvStepThree) {
    this.rootView = rootView;
    this.btnStartIdentify = btnStartIdentify;
    this.ivIdcardBack = ivIdcardBack;
    this.ivIdcardFront = ivIdcardFront;
    this.ivStepSign = ivStepSign;
    this.pageRootLayout = pageRootLayout;
    this.topLayout = topLayout;
    this.topStepLayout = topStepLayout;
    this.tvIdcardTip = tvIdcardTip;
    this.tvStepOne = tvStepOne;
    this.tvStepThree = tvStepThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while inflate
    // still returns the layout's own root, which bind needs. Attaching is done by hand afterwards,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_merchant_idcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantIdcardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in alphabetical order of id name, which is why the root cast for
    // page_root_layout sits between iv_step_sign and top_layout. A break leaves id at the constant
    // that failed.
    missingId: {
      id = R.id.btn_start_identify;
      // findViewById is generic, so a view of the wrong class under this id throws
      // ClassCastException at the assignment instead of taking the missing-view path.
      AppCompatButton btnStartIdentify = rootView.findViewById(id);
      if (btnStartIdentify == null) {
        break missingId;
      }

      id = R.id.iv_idcard_back;
      AppCompatImageView ivIdcardBack = rootView.findViewById(id);
      if (ivIdcardBack == null) {
        break missingId;
      }

      id = R.id.iv_idcard_front;
      AppCompatImageView ivIdcardFront = rootView.findViewById(id);
      if (ivIdcardFront == null) {
        break missingId;
      }

      id = R.id.iv_step_sign;
      AppCompatImageView ivStepSign = rootView.findViewById(id);
      if (ivStepSign == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after the
      // first four lookups have passed.
      ConstraintLayout pageRootLayout = (ConstraintLayout) rootView;

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      id = R.id.top_step_layout;
      ConstraintLayout topStepLayout = rootView.findViewById(id);
      if (topStepLayout == null) {
        break missingId;
      }

      id = R.id.tv_idcard_tip;
      AppCompatTextView tvIdcardTip = rootView.findViewById(id);
      if (tvIdcardTip == null) {
        break missingId;
      }

      id = R.id.tv_step_one;
      AppCompatTextView tvStepOne = rootView.findViewById(id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tv_step_three;
      AppCompatTextView tvStepThree = rootView.findViewById(id);
      if (tvStepThree == null) {
        break missingId;
      }

      return new ActivityMerchantIdcardBinding((ConstraintLayout) rootView, btnStartIdentify,
          ivIdcardBack, ivIdcardFront, ivStepSign, pageRootLayout, binding_topLayout,
          topStepLayout, tvIdcardTip, tvStepOne, tvStepThree);
    }
    // Reached only through a break. For example, if btn_start_identify is found but iv_idcard_back
    // is not, id is R.id.iv_idcard_back, and getResourceName gives its package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
