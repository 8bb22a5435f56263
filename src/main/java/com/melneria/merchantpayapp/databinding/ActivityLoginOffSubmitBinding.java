/*
 * Holds typed references to the views of activity_login_off_submit: a button, a check box, an
 * image, a nested ConstraintLayout, six text views and the included title bar. Data flows one way.
 * inflate builds the tree, and bind finds each child by ID in a fixed order. bind builds the
 * binding only once all eleven are found; getRoot then hands back the root for display. A missing
 * child ends bind with an exception that carries its resource name.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class ActivityLoginOffSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDefine;

  @NonNull
  public final AppCompatCheckBox checkAgreement;

  @NonNull
  public final AppCompatImageView ivLoginOff;

  /**
   * This nested ConstraintLayout is a separate object from rootView. Calls on it, such as changing
   * its visibility, act on it and its descendants, not on the whole screen.
   */
  @NonNull
  public final ConstraintLayout layoutClearInfo;

  @NonNull
  public final LayoutTopTitleBinding topLayout;

  @NonNull
  public final TextView tvClearAccount;

  @NonNull
  public final TextView tvClearDevice;

  @NonNull
  public final TextView tvClearInfo;

  @NonNull
  public final TextView tvClearMerchant;

  @NonNull
  public final TextView tvLoginOffPhone;

  @NonNull
  public final TextView tvLoginOffTips;

  private ActivityLoginOffSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDefine, @NonNull AppCompatCheckBox checkAgreement,
      @NonNull AppCompatImageView ivLoginOff, @NonNull ConstraintLayout layoutClearInfo,
      @NonNull LayoutTopTitleBinding topLayout, @NonNull TextView tvClearAccount,
      @NonNull TextView tvClearDevice, @NonNull TextView tvClearInfo,
      @NonNull TextView tvClearMerchant, @NonNull TextView tvLoginOffPhone,
      @NonNull TextView tvLoginOffTips) {
    this.rootView = rootView;
    this.btnDefine = btnDefine;
    this.checkAgreement = checkAgreement;
    this.ivLoginOff = ivLoginOff;
    this.layoutClearInfo = layoutClearInfo;
    this.topLayout = topLayout;
    this.tvClearAccount = tvClearAccount;
    this.tvClearDevice = tvClearDevice;
    this.tvClearInfo = tvClearInfo;
    this.tvClearMerchant = tvClearMerchant;
    this.tvLoginOffPhone = tvLoginOffPhone;
    this.tvLoginOffTips = tvLoginOffTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOffSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root
    // has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOffSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given. Adding the root happens only in the branch
    // below, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_off_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOffSubmitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Traced case: if check_agreement is absent, the btn_define check passes, and id is then set
    // to R.id.check_agreement. That lookup yields null, and the break jumps past the return with
    // that ID still in id.
    missingId: {
      id = R.id.btn_define;
      AppCompatButton btnDefine = rootView.findViewById(id);
      if (btnDefine == null) {
        break missingId;
      }

      id = R.id.check_agreement;
      AppCompatCheckBox checkAgreement = rootView.findViewById(id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.iv_login_off;
      AppCompatImageView ivLoginOff = rootView.findViewById(id);
      if (ivLoginOff == null) {
        break missingId;
      }

      id = R.id.layout_clear_info;
      ConstraintLayout layoutClearInfo = rootView.findViewById(id);
      if (layoutClearInfo == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // The view found is passed to LayoutTopTitleBinding.bind, so the topLayout field holds that
      // binding rather than the raw view.
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      id = R.id.tv_clear_account;
      TextView tvClearAccount = rootView.findViewById(id);
      if (tvClearAccount == null) {
        break missingId;
      }

      id = R.id.tv_clear_device;
      TextView tvClearDevice = rootView.findViewById(id);
      if (tvClearDevice == null) {
        break missingId;
      }

      id = R.id.tv_clear_info;
      TextView tvClearInfo = rootView.findViewById(id);
      if (tvClearInfo == null) {
        break missingId;
      }

      id = R.id.tv_clear_merchant;
      TextView tvClearMerchant = rootView.findViewById(id);
      if (tvClearMerchant == null) {
        break missingId;
      }

      id = R.id.tv_login_off_phone;
      TextView tvLoginOffPhone = rootView.findViewById(id);
      if (tvLoginOffPhone == null) {
        break missingId;
      }

      id = R.id.tv_login_off_tips;
      TextView tvLoginOffTips = rootView.findViewById(id);
      if (tvLoginOffTips == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Six parameters share the
      // TextView type, so a swap would still compile but would put views in the wrong fields.
      return new ActivityLoginOffSubmitBinding((ConstraintLayout) rootView, btnDefine,
          checkAgreement, ivLoginOff, layoutClearInfo, binding_topLayout, tvClearAccount,
          tvClearDevice, tvClearInfo, tvClearMerchant, tvLoginOffPhone, tvLoginOffTips);
    }
    // Runs only after a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
