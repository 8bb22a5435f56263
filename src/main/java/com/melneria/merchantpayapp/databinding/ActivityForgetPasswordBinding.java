/*
 * Binds the activity_forget_password layout to typed fields: two buttons, four edit texts and the
 * included top title bar. The inflate overloads inflate that layout and hand the root to bind;
 * bind, also callable on a view inflated elsewhere, looks up all seven children and constructs the
 * binding only after the last one is found. A missing child stops construction with a
 * NullPointerException naming its resource ID.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDefine;

  @NonNull
  public final AppCompatButton btnGetCode;

  @NonNull
  public final AppCompatEditText edInputCode;

  @NonNull
  public final AppCompatEditText edInputPhone;

  @NonNull
  public final AppCompatEditText edSetPassword;

  @NonNull
  public final AppCompatEditText edSetPasswordAgain;

  @NonNull
  public final LayoutTopTitleBinding topLayout;

  private ActivityForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDefine, @NonNull AppCompatButton btnGetCode,
      @NonNull AppCompatEditText edInputCode, @NonNull AppCompatEditText edInputPhone,
      @NonNull AppCompatEditText edSetPassword, @NonNull AppCompatEditText edSetPasswordAgain,
      @NonNull LayoutTopTitleBinding topLayout) {
    this.rootView = rootView;
    this.btnDefine = btnDefine;
    this.btnGetCode = btnGetCode;
    this.edInputCode = edInputCode;
    this.edInputPhone = edInputPhone;
    this.edSetPassword = edSetPassword;
    this.edSetPasswordAgain = edSetPasswordAgain;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true: attaching during inflation
    // would make LayoutInflater return the parent, and bind would then search from the wrong root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Each block assigns id before findViewById, so at a break id names the first view absent in
    // this order; if ed_input_code and ed_set_password are both missing, the message reports
    // ed_input_code.
    missingId: {
      id = R.id.btn_define;
      AppCompatButton btnDefine = rootView.findViewById(id);
      if (btnDefine == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      AppCompatButton btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.ed_input_code;
      AppCompatEditText edInputCode = rootView.findViewById(id);
      if (edInputCode == null) {
        break missingId;
      }

      id = R.id.ed_input_phone;
      AppCompatEditText edInputPhone = rootView.findViewById(id);
      if (edInputPhone == null) {
        break missingId;
      }

      id = R.id.ed_set_password;
      AppCompatEditText edSetPassword = rootView.findViewById(id);
      if (edSetPassword == null) {
        break missingId;
      }

      id = R.id.ed_set_password_again;
      AppCompatEditText edSetPasswordAgain = rootView.findViewById(id);
      if (edSetPasswordAgain == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // The included title bar is searched last; it is fetched as a plain View because the field
      // holds its binding class, not a widget type.
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      return new ActivityForgetPasswordBinding((ConstraintLayout) rootView, btnDefine, btnGetCode,
          edInputCode, edInputPhone, edSetPassword, edSetPasswordAgain, binding_topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
