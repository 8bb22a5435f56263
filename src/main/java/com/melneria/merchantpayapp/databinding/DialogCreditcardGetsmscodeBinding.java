/*
 * Binds the dialog_creditcard_getsmscode layout: a LinearLayout root with a title, a content text,
 * an EditText for a code, a text view tied to requesting a code, a close image and a confirm
 * button. Callers either inflate the layout, which passes the new root on to bind, or call bind on
 * an existing root. bind finds the six children by id in a fixed order and throws
 * NullPointerException naming the first one that is missing. After construction the binding only
 * exposes these final references; reading the typed code or wiring clicks is left to the caller.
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

public final class DialogCreditcardGetsmscodeBinding implements ViewBinding {
  /**
   * The layout root; bind casts the incoming view to LinearLayout, so it must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDefine;

  @NonNull
  public final ImageView closeSmsDialog;

  /**
   * Exposed as EditText, so the caller reads the entered code through getText and may find it
   * empty; the binding does no checking of its content.
   */
  @NonNull
  public final EditText edNumberCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGetSmscode;

  @NonNull
  public final TextView tvTitle;

  private DialogCreditcardGetsmscodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDefine, @NonNull ImageView closeSmsDialog,
      @NonNull EditText edNumberCode, @NonNull TextView tvContent, @NonNull TextView tvGetSmscode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDefine = btnDefine;
    this.closeSmsDialog = closeSmsDialog;
    this.edNumberCode = edNumberCode;
    this.tvContent = tvContent;
    this.tvGetSmscode = tvGetSmscode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreditcardGetsmscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreditcardGetsmscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself; parent only lends
    // its layout parameters.
    View root = inflater.inflate(R.layout.dialog_creditcard_getsmscode, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreditcardGetsmscodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The ids btn_define, tv_content and tv_title come from the shared R.id table; the lookup
      // searches only this root's tree, so other layouts using the same ids do not interfere.
      id = R.id.btn_define;
      AppCompatButton btnDefine = rootView.findViewById(id);
      if (btnDefine == null) {
        break missingId;
      }

      id = R.id.close_sms_dialog;
      ImageView closeSmsDialog = rootView.findViewById(id);
      if (closeSmsDialog == null) {
        break missingId;
      }

      id = R.id.ed_number_code;
      EditText edNumberCode = rootView.findViewById(id);
      if (edNumberCode == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_get_smscode;
      TextView tvGetSmscode = rootView.findViewById(id);
      if (tvGetSmscode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast of the root is the last check that
      // can fail.
      return new DialogCreditcardGetsmscodeBinding((LinearLayout) rootView, btnDefine,
          closeSmsDialog, edNumberCode, tvContent, tvGetSmscode, tvTitle);
    }
    // id is the lookup that failed, e.g. "com.melneria.merchantpayapp:id/tv_get_smscode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
