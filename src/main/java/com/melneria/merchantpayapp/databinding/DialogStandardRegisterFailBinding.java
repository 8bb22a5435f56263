/*
 * Gives typed access to the views of a registration failure dialog: two buttons and two text views
 * under a LinearLayoutCompat root. inflate builds the tree and passes it to bind. bind checks the
 * four ids in a fixed order and constructs the object only if all are found, so a returned binding
 * never holds a null field.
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

public final class DialogStandardRegisterFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSubmitAgain;

  /**
   * Held as an AppCompatButton despite its tv prefix; the assignment in bind casts to that type,
   * so a view of another type under tv_continue throws ClassCastException there.
   */
  @NonNull
  public final AppCompatButton tvContinue;

  @NonNull
  public final AppCompatTextView tvFailReason;

  @NonNull
  public final AppCompatTextView tvFailType;

  private DialogStandardRegisterFailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnSubmitAgain, @NonNull AppCompatButton tvContinue,
      @NonNull AppCompatTextView tvFailReason, @NonNull AppCompatTextView tvFailType) {
    this.rootView = rootView;
    this.btnSubmitAgain = btnSubmitAgain;
    this.tvContinue = tvContinue;
    this.tvFailReason = tvFailReason;
    this.tvFailType = tvFailType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStandardRegisterFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached, without parent-based layout
    // params, and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStandardRegisterFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_standard_register_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStandardRegisterFailBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this
      // order, btn_submit_again before tv_continue and so on, is named in the error.
      id = R.id.btn_submit_again;
      AppCompatButton btnSubmitAgain = rootView.findViewById(id);
      if (btnSubmitAgain == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      AppCompatButton tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_fail_reason;
      AppCompatTextView tvFailReason = rootView.findViewById(id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tv_fail_type;
      AppCompatTextView tvFailType = rootView.findViewById(id);
      if (tvFailType == null) {
        break missingId;
      }

      return new DialogStandardRegisterFailBinding((LinearLayoutCompat) rootView, btnSubmitAgain,
          tvContinue, tvFailReason, tvFailType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
