/*
 * Binds the dialog_merchant_level layout: one button, three images and three texts under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind, which looks up the seven
 * children in the fixed order btn_go_auth, iv_level_close, iv_level_sign, iv_pop_bg,
 * tv_level_no_show, tv_level_tips, tv_title_level. It builds the binding only when all are
 * present, and a direct bind call on an existing tree follows the same path.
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

public final class DialogMerchantLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGoAuth;

  @NonNull
  public final AppCompatImageView ivLevelClose;

  @NonNull
  public final AppCompatImageView ivLevelSign;

  @NonNull
  public final AppCompatImageView ivPopBg;

  @NonNull
  public final AppCompatTextView tvLevelNoShow;

  @NonNull
  public final AppCompatTextView tvLevelTips;

  @NonNull
  public final AppCompatTextView tvTitleLevel;

  /**
   * Only bind calls this, after each of the seven views has been found.
   */
  private DialogMerchantLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGoAuth, @NonNull AppCompatImageView ivLevelClose,
      @NonNull AppCompatImageView ivLevelSign, @NonNull AppCompatImageView ivPopBg,
      @NonNull AppCompatTextView tvLevelNoShow, @NonNull AppCompatTextView tvLevelTips,
      @NonNull AppCompatTextView tvTitleLevel) {
    this.rootView = rootView;
    this.btnGoAuth = btnGoAuth;
    this.ivLevelClose = ivLevelClose;
    this.ivLevelSign = ivLevelSign;
    this.ivPopBg = ivPopBg;
    this.tvLevelNoShow = tvLevelNoShow;
    this.tvLevelTips = tvLevelTips;
    this.tvTitleLevel = tvTitleLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMerchantLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMerchantLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root, which bind casts. The parent, when given,
    // only shapes layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.dialog_merchant_level, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMerchantLevelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so the error can name its id.
    int id;
    missingId: {
      id = R.id.btn_go_auth;
      // A view found at this id but of a class other than AppCompatButton throws
      // ClassCastException in this assignment, which the missing-id path does not catch.
      AppCompatButton btnGoAuth = rootView.findViewById(id);
      if (btnGoAuth == null) {
        break missingId;
      }

      id = R.id.iv_level_close;
      AppCompatImageView ivLevelClose = rootView.findViewById(id);
      if (ivLevelClose == null) {
        break missingId;
      }

      id = R.id.iv_level_sign;
      AppCompatImageView ivLevelSign = rootView.findViewById(id);
      if (ivLevelSign == null) {
        break missingId;
      }

      id = R.id.iv_pop_bg;
      AppCompatImageView ivPopBg = rootView.findViewById(id);
      if (ivPopBg == null) {
        break missingId;
      }

      id = R.id.tv_level_no_show;
      AppCompatTextView tvLevelNoShow = rootView.findViewById(id);
      if (tvLevelNoShow == null) {
        break missingId;
      }

      id = R.id.tv_level_tips;
      AppCompatTextView tvLevelTips = rootView.findViewById(id);
      if (tvLevelTips == null) {
        break missingId;
      }

      id = R.id.tv_title_level;
      AppCompatTextView tvTitleLevel = rootView.findViewById(id);
      if (tvTitleLevel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the passed tree's top view is not a
      // ConstraintLayout, even when all seven children exist.
      return new DialogMerchantLevelBinding((ConstraintLayout) rootView, btnGoAuth, ivLevelClose,
          ivLevelSign, ivPopBg, tvLevelNoShow, tvLevelTips, tvTitleLevel);
    }
    // Example: with btn_go_auth, iv_level_close and iv_level_sign present but iv_pop_bg missing,
    // id is left at R.id.iv_pop_bg, so the message names that id and the three text views are not
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
