/*
 * Binds the dialog_device_fee_desc layout: a ConstraintLayout root with a fee title, a fee
 * description and two buttons, one to cancel and one to confirm. inflate creates the layout and
 * passes its root to bind. bind finds the four children by id, in the order the fields are
 * declared, and throws NullPointerException naming the first one missing. Once built, the binding
 * holds only these final references, so setting the texts and wiring the buttons is up to the
 * caller.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class DialogDeviceFeeDescBinding implements ViewBinding {
  /**
   * The layout root; bind casts the given view to ConstraintLayout, so that view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AppCompatButton fields; the binding attaches no click handlers to them.
   */
  @NonNull
  public final AppCompatButton dialogCancel;

  @NonNull
  public final AppCompatButton dialogSureAdd;

  @NonNull
  public final AppCompatTextView tvFeeDesc;

  @NonNull
  public final AppCompatTextView tvFeeTitle;

  private DialogDeviceFeeDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton dialogCancel, @NonNull AppCompatButton dialogSureAdd,
      @NonNull AppCompatTextView tvFeeDesc, @NonNull AppCompatTextView tvFeeTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogSureAdd = dialogSureAdd;
    this.tvFeeDesc = tvFeeDesc;
    this.tvFeeTitle = tvFeeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceFeeDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceFeeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root; parent only lends its
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_device_fee_desc, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceFeeDescBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      AppCompatButton dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_sure_add;
      AppCompatButton dialogSureAdd = rootView.findViewById(id);
      if (dialogSureAdd == null) {
        break missingId;
      }

      id = R.id.tv_fee_desc;
      AppCompatTextView tvFeeDesc = rootView.findViewById(id);
      if (tvFeeDesc == null) {
        break missingId;
      }

      id = R.id.tv_fee_title;
      AppCompatTextView tvFeeTitle = rootView.findViewById(id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      // All four lookups succeeded, so the one remaining failure is a root that is not a
      // ConstraintLayout.
      return new DialogDeviceFeeDescBinding((ConstraintLayout) rootView, dialogCancel, dialogSureAdd,
          tvFeeDesc, tvFeeTitle);
    }
    // id is the lookup that failed, e.g. "com.melneria.merchantpayapp:id/tv_fee_desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
