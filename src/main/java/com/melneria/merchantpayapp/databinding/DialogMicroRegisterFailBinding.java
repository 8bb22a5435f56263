/*
 * Binds the dialog_micro_register_fail layout: two AppCompatButtons and a reason text under a
 * LinearLayoutCompat root. bind resolves btn_sure_continue, tv_fail_reason and tv_submit_other in
 * that order, and either inflate overload creates the tree and hands it to bind.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class DialogMicroRegisterFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSureContinue;

  @NonNull
  public final AppCompatTextView tvFailReason;

  /**
   * Typed as AppCompatButton, so the view at tv_submit_other must be of that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton tvSubmitOther;

  /**
   * Private; bind supplies every argument after its null checks.
   */
  private DialogMicroRegisterFailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnSureContinue, @NonNull AppCompatTextView tvFailReason,
      @NonNull AppCompatButton tvSubmitOther) {
    this.rootView = rootView;
    this.btnSureContinue = btnSureContinue;
    this.tvFailReason = tvFailReason;
    this.tvSubmitOther = tvSubmitOther;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMicroRegisterFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root with no parent params; the caller decides where it is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMicroRegisterFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated layout root as the return value for bind. A non-null parent is
    // needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_micro_register_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMicroRegisterFailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so the error can name its id.
    int id;
    missingId: {
      id = R.id.btn_sure_continue;
      AppCompatButton btnSureContinue = rootView.findViewById(id);
      if (btnSureContinue == null) {
        break missingId;
      }

      id = R.id.tv_fail_reason;
      AppCompatTextView tvFailReason = rootView.findViewById(id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tv_submit_other;
      AppCompatButton tvSubmitOther = rootView.findViewById(id);
      if (tvSubmitOther == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new DialogMicroRegisterFailBinding((LinearLayoutCompat) rootView, btnSureContinue,
          tvFailReason, tvSubmitOther);
    }
    // Example: if btn_sure_continue is missing, id is R.id.btn_sure_continue, the message names
    // it, and neither tv_fail_reason nor tv_submit_other is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
