/*
 * Binds the call phone dialog layout, whose root is a CardView holding two buttons and a content
 * text view. inflate creates the layout and hands its root to bind, which finds btn_cancel,
 * btn_true and tv_content by id in that order. bind returns the holder when all three exist and
 * otherwise throws a NullPointerException naming the first one missing.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class LayoutCallPhoneDialogBinding implements ViewBinding {
  /**
   * A CardView, unlike the item bindings, so getRoot returns CardView and bind casts to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnTrue;

  @NonNull
  public final TextView tvContent;

  private LayoutCallPhoneDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnTrue,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnTrue = btnTrue;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallPhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallPhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout parameters from the parent but does not attach, so the result is
    // the CardView root that bind expects.
    View root = inflater.inflate(R.layout.layout_call_phone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Passing a view whose root is not a CardView leads to a ClassCastException at the cast, after
   * all lookups have passed.
   */
  @NonNull
  public static LayoutCallPhoneDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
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

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the two buttons share a type, so their
      // order must follow the constructor.
      return new LayoutCallPhoneDialogBinding((CardView) rootView, btnCancel, btnTrue, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
