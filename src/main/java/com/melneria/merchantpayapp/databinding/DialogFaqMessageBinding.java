/*
 * Binds the dialog_faq_message layout: a close image, three sign images, a text for the FAQ
 * content, and the root ConstraintLayout, which is also exposed as storeTipsLayout. bind checks
 * five children by id in declaration order and exits at the first missing one. inflate just
 * creates the tree and delegates to bind.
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

public final class DialogFaqMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCloseFaq;

  @NonNull
  public final AppCompatImageView ivEndBottomSign;

  @NonNull
  public final AppCompatImageView ivStartBottomSign;

  /**
   * Refers to the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout storeTipsLayout;

  @NonNull
  public final AppCompatImageView topBottomSign;

  @NonNull
  public final AppCompatTextView tvFaqContent;

  private DialogFaqMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCloseFaq, @NonNull AppCompatImageView ivEndBottomSign,
      @NonNull AppCompatImageView ivStartBottomSign, @NonNull ConstraintLayout storeTipsLayout,
      @NonNull AppCompatImageView topBottomSign, @NonNull AppCompatTextView tvFaqContent) {
    this.rootView = rootView;
    this.ivCloseFaq = ivCloseFaq;
    this.ivEndBottomSign = ivEndBottomSign;
    this.ivStartBottomSign = ivStartBottomSign;
    this.storeTipsLayout = storeTipsLayout;
    this.topBottomSign = topBottomSign;
    this.tvFaqContent = tvFaqContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFaqMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaqMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate's return value the layout root even when a parent is given,
    // so bind can cast it. Attaching is done by the addView call.
    View root = inflater.inflate(R.layout.dialog_faq_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFaqMessageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so the error can name its id.
    int id;
    missingId: {
      id = R.id.iv_close_faq;
      AppCompatImageView ivCloseFaq = rootView.findViewById(id);
      if (ivCloseFaq == null) {
        break missingId;
      }

      id = R.id.iv_end_bottom_sign;
      AppCompatImageView ivEndBottomSign = rootView.findViewById(id);
      if (ivEndBottomSign == null) {
        break missingId;
      }

      id = R.id.iv_start_bottom_sign;
      AppCompatImageView ivStartBottomSign = rootView.findViewById(id);
      if (ivStartBottomSign == null) {
        break missingId;
      }

      // Taken from the root itself instead of a lookup, so it cannot hit the missing-view exit and
      // id is left unchanged. A failure on top_bottom_sign right after still reports its own id.
      ConstraintLayout storeTipsLayout = (ConstraintLayout) rootView;

      id = R.id.top_bottom_sign;
      AppCompatImageView topBottomSign = rootView.findViewById(id);
      if (topBottomSign == null) {
        break missingId;
      }

      id = R.id.tv_faq_content;
      AppCompatTextView tvFaqContent = rootView.findViewById(id);
      if (tvFaqContent == null) {
        break missingId;
      }

      // Both arguments derived from rootView are the same ConstraintLayout, so the binding's root
      // and storeTipsLayout can never differ.
      return new DialogFaqMessageBinding((ConstraintLayout) rootView, ivCloseFaq, ivEndBottomSign,
          ivStartBottomSign, storeTipsLayout, topBottomSign, tvFaqContent);
    }
    // Example: if iv_close_faq is absent, id is R.id.iv_close_faq, and the later lookups and the
    // storeTipsLayout cast are never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
