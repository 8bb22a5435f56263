/*
 * Holds typed references to the views of the activity_add_device layout, so callers use fields
 * instead of findViewById lookups. inflate builds the layout and passes its root to bind, or bind
 * can be called directly on an existing root. bind looks up each required view by id, wraps the
 * included top_layout in its own LayoutTopTitleBinding, and throws with the resource name of the
 * first id it cannot find. The root must be a ConstraintLayout, since bind casts it.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class ActivityAddDeviceBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it stays private while the child views are public
   * final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddDevice;

  @NonNull
  public final AppCompatCheckBox checkAgreement;

  @NonNull
  public final AppCompatEditText edDeviceSn;

  @NonNull
  public final AppCompatImageView ivScanSn;

  @NonNull
  public final AppCompatImageView ivStepSign;

  @NonNull
  public final AppCompatTextView titleDeviceSn;

  /**
   * Holds the binding built by LayoutTopTitleBinding.bind from the view under top_layout, not that
   * view itself.
   */
  @NonNull
  public final LayoutTopTitleBinding topLayout;

  @NonNull
  public final ConstraintLayout topStepLayout;

  @NonNull
  public final AppCompatTextView tvSnTip;

  @NonNull
  public final AppCompatTextView tvStepOne;

  @NonNull
  public final AppCompatTextView tvStepThree;

  private ActivityAddDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddDevice, @NonNull AppCompatCheckBox checkAgreement,
      @NonNull AppCompatEditText edDeviceSn, @NonNull AppCompatImageView ivScanSn,
      @NonNull AppCompatImageView ivStepSign, @NonNull AppCompatTextView titleDeviceSn,
      @NonNull LayoutTopTitleBinding topLayout, @NonNull ConstraintLayout topStepLayout,
      @NonNull AppCompatTextView tvSnTip, @NonNull AppCompatTextView tvStepOne,
      @NonNull AppCompatTextView tvStepThree) {
    this.rootView = rootView;
    this.btnAddDevice = btnAddDevice;
    this.checkAgreement = checkAgreement;
    this.edDeviceSn = edDeviceSn;
    this.ivScanSn = ivScanSn;
    this.ivStepSign = ivStepSign;
    this.titleDeviceSn = titleDeviceSn;
    this.topLayout = topLayout;
    this.topStepLayout = topStepLayout;
    this.tvSnTip = tvSnTip;
    this.tvStepOne = tvStepOne;
    this.tvStepThree = tvStepThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params without
    // attaching; the addView below does the attaching, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in alphabetical order of id name, and id is set before each one, so after a
    // break it holds exactly the id that was not found; if btn_add_device is present but
    // check_agreement is absent, id is R.id.check_agreement.
    missingId: {
      id = R.id.btn_add_device;
      // findViewById is generic, so a view of another class under this id throws
      // ClassCastException at the assignment instead of breaking out.
      AppCompatButton btnAddDevice = rootView.findViewById(id);
      if (btnAddDevice == null) {
        break missingId;
      }

      id = R.id.check_agreement;
      AppCompatCheckBox checkAgreement = rootView.findViewById(id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.ed_device_sn;
      AppCompatEditText edDeviceSn = rootView.findViewById(id);
      if (edDeviceSn == null) {
        break missingId;
      }

      id = R.id.iv_scan_sn;
      AppCompatImageView ivScanSn = rootView.findViewById(id);
      if (ivScanSn == null) {
        break missingId;
      }

      id = R.id.iv_step_sign;
      AppCompatImageView ivStepSign = rootView.findViewById(id);
      if (ivStepSign == null) {
        break missingId;
      }

      id = R.id.title_device_sn;
      AppCompatTextView titleDeviceSn = rootView.findViewById(id);
      if (titleDeviceSn == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // The included layout's binding is built here, before the remaining lookups, so this call
      // runs even when a later id turns out to be missing.
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      id = R.id.top_step_layout;
      ConstraintLayout topStepLayout = rootView.findViewById(id);
      if (topStepLayout == null) {
        break missingId;
      }

      id = R.id.tv_sn_tip;
      AppCompatTextView tvSnTip = rootView.findViewById(id);
      if (tvSnTip == null) {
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

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityAddDeviceBinding((ConstraintLayout) rootView, btnAddDevice,
          checkAgreement, edDeviceSn, ivScanSn, ivStepSign, titleDeviceSn, binding_topLayout,
          topStepLayout, tvSnTip, tvStepOne, tvStepThree);
    }
    // getResourceName turns the id into a package:type/entry string, such as
    // com.melneria.merchantpayapp:id/tv_step_three, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any of these views fails at bind time, and no partly filled binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
