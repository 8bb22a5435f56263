/*
 * Holds typed references to the authentication dialog layout's LinearLayout root and to its cancel
 * and confirm buttons, its content text and its middle view. inflate builds the tree from the
 * layout resource and passes it to bind, which can also wrap a tree built elsewhere. All fields
 * are final and set once in the private constructor, so a binding stays tied to the tree it was
 * built from.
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
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class DialogAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnTrue;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewMiddle;

  private DialogAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnTrue,
      @NonNull TextView tvContent, @NonNull View viewMiddle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnTrue = btnTrue;
    this.tvContent = tvContent;
    this.viewMiddle = viewMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML are not turned into layout params,
    // and the returned view is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent resolve layout params; attaching happens only through
    // addView below.
    View root = inflater.inflate(R.layout.dialog_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthenticationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, btn_cancel first and view_middle last; if btn_cancel and
    // tv_content are both absent, the exception names btn_cancel, because the block is left at the
    // first null.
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

      id = R.id.view_middle;
      View viewMiddle = rootView.findViewById(id);
      if (viewMiddle == null) {
        break missingId;
      }

      // Succeeds only when the root of the bound tree is a LinearLayout.
      return new DialogAuthenticationBinding((LinearLayout) rootView, btnCancel, btnTrue, tvContent,
          viewMiddle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
