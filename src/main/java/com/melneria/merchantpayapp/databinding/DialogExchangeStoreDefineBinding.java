/*
 * Gives typed access to the views of the dialog_exchange_store_define layout: two buttons, an
 * agreement checkbox, a content text and a middle view under a LinearLayout root. The inflate
 * overloads build the view tree and pass it to bind, which finds each child by id and constructs
 * the object. bind also works on a tree inflated elsewhere. All fields are final and set once.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class DialogExchangeStoreDefineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnTrue;

  @NonNull
  public final AppCompatCheckBox checkAgreement;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewMiddle;

  /**
   * Private, so each instance comes from bind after every view has been found non-null.
   */
  private DialogExchangeStoreDefineBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnTrue,
      @NonNull AppCompatCheckBox checkAgreement, @NonNull TextView tvContent,
      @NonNull View viewMiddle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnTrue = btnTrue;
    this.checkAgreement = checkAgreement;
    this.tvContent = tvContent;
    this.viewMiddle = viewMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeStoreDefineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeStoreDefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, which bind
    // needs. Parent only supplies layout params here, and attaching, if asked, is done by addView
    // below with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exchange_store_define, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeStoreDefineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so the error can name its id.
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

      id = R.id.check_agreement;
      AppCompatCheckBox checkAgreement = rootView.findViewById(id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_middle;
      View viewMiddle = rootView.findViewById(id);
      if (viewMiddle == null) {
        break missingId;
      }

      return new DialogExchangeStoreDefineBinding((LinearLayout) rootView, btnCancel, btnTrue,
          checkAgreement, tvContent, viewMiddle);
    }
    // If btn_cancel exists but btn_true does not, id still holds R.id.btn_true, so the message
    // names it as <package>:id/btn_true and the later views go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
