/*
 * Gives typed access to an agreement dialog's views under a LinearLayout root: two buttons, a
 * checkbox, a MaxHeightRecyclerView, two text views and a plain View. inflate builds the tree and
 * hands it to bind. bind looks up the seven ids one after another and constructs the object only
 * when all are found. A failed lookup ends in a NullPointerException naming the id.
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
import com.melneria.merchantpayapp.view.MaxHeightRecyclerView;

public final class DialogUpdateAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAgree;

  @NonNull
  public final AppCompatButton btnExitApp;

  @NonNull
  public final AppCompatCheckBox checkAgreement;

  /**
   * Typed as MaxHeightRecyclerView, so the view under rv_all_agreement must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView rvAllAgreement;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so any view type with the view_middle id satisfies the lookup.
   */
  @NonNull
  public final View viewMiddle;

  private DialogUpdateAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAgree, @NonNull AppCompatButton btnExitApp,
      @NonNull AppCompatCheckBox checkAgreement, @NonNull MaxHeightRecyclerView rvAllAgreement,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View viewMiddle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnExitApp = btnExitApp;
    this.checkAgreement = checkAgreement;
    this.rvAllAgreement = rvAllAgreement;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewMiddle = viewMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there are no parent layout params and the root is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAgreementBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      // btn_agree is looked up first, so when several ids are missing the error names the earliest
      // one in this order.
      id = R.id.btn_agree;
      AppCompatButton btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_exit_app;
      AppCompatButton btnExitApp = rootView.findViewById(id);
      if (btnExitApp == null) {
        break missingId;
      }

      id = R.id.check_agreement;
      AppCompatCheckBox checkAgreement = rootView.findViewById(id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.rv_all_agreement;
      MaxHeightRecyclerView rvAllAgreement = rootView.findViewById(id);
      if (rvAllAgreement == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_middle;
      View viewMiddle = rootView.findViewById(id);
      if (viewMiddle == null) {
        break missingId;
      }

      // rootView must be an android.widget.LinearLayout or a subclass of it; a LinearLayoutCompat
      // root, which does not extend it, would fail this cast.
      return new DialogUpdateAgreementBinding((LinearLayout) rootView, btnAgree, btnExitApp,
          checkAgreement, rvAllAgreement, tvContent, tvTitle, viewMiddle);
    }
    // For example, a layout lacking check_agreement passes the two button lookups, leaves id at
    // R.id.check_agreement and throws with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
