/*
 * Binds the dialog_custom_getsmscode layout: a LinearLayout root with cancel and confirm buttons,
 * an EditText for a code, an image view, a content text and a refresh text view. inflate creates
 * the layout and passes its root to bind. bind looks up the six children by id and throws
 * NullPointerException naming the first one not found. Several ids here, such as btn_cancel,
 * btn_true, tv_content and ed_number_code, also appear in other dialog bindings; each binding
 * searches only its own root, so they do not clash.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class DialogCustomGetsmscodeBinding implements ViewBinding {
  /**
   * The layout root; bind casts the incoming view to LinearLayout, so a root of another class
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnTrue;

  /**
   * A plain EditText; the caller reads the entered code through getText, and the binding applies
   * no length or content rule to it.
   */
  @NonNull
  public final EditText edNumberCode;

  /**
   * Typed as ImageView, so the layout may use any ImageView subclass under iv_calculate_number.
   */
  @NonNull
  public final ImageView ivCalculateNumber;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRefreshNumber;

  private DialogCustomGetsmscodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnTrue,
      @NonNull EditText edNumberCode, @NonNull ImageView ivCalculateNumber,
      @NonNull TextView tvContent, @NonNull TextView tvRefreshNumber) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnTrue = btnTrue;
    this.edNumberCode = edNumberCode;
    this.ivCalculateNumber = ivCalculateNumber;
    this.tvContent = tvContent;
    this.tvRefreshNumber = tvRefreshNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomGetsmscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomGetsmscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_custom_getsmscode, parent, false);
    // parent is dereferenced here, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomGetsmscodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_true;
      AppCompatButton btnTrue = rootView.findViewById(id);
      if (btnTrue == null) {
        break missingId;
      }

      id = R.id.ed_number_code;
      EditText edNumberCode = rootView.findViewById(id);
      if (edNumberCode == null) {
        break missingId;
      }

      id = R.id.iv_calculate_number;
      ImageView ivCalculateNumber = rootView.findViewById(id);
      if (ivCalculateNumber == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_refresh_number;
      TextView tvRefreshNumber = rootView.findViewById(id);
      if (tvRefreshNumber == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point, so the cast of the root is the only step left
      // that can fail.
      return new DialogCustomGetsmscodeBinding((LinearLayout) rootView, btnCancel, btnTrue,
          edNumberCode, ivCalculateNumber, tvContent, tvRefreshNumber);
    }
    // id holds the first view that was not found, so the message names it, e.g.
    // "com.melneria.merchantpayapp:id/iv_calculate_number".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
