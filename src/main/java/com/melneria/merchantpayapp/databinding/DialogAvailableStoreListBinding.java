/*
 * Gives typed access to the available-store-list dialog: a confirm button, an agreement checkbox,
 * a close image and the store RecyclerView under a ConstraintLayout root. inflate builds the view
 * tree and hands it to bind. bind looks up the four IDs and either returns the binding or throws
 * with the missing ID's name. The class sets no listeners, adapters or view state; it only holds
 * references.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class DialogAvailableStoreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSureBind;

  @NonNull
  public final AppCompatCheckBox checkAgreement;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final RecyclerView rvStoreList;

  private DialogAvailableStoreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSureBind, @NonNull AppCompatCheckBox checkAgreement,
      @NonNull ImageView ivCloseDialog, @NonNull RecyclerView rvStoreList) {
    this.rootView = rootView;
    this.btnSureBind = btnSureBind;
    this.checkAgreement = checkAgreement;
    this.ivCloseDialog = ivCloseDialog;
    this.rvStoreList = rvStoreList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvailableStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so any container the caller adds the root to
    // later supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvailableStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; the view is added to parent just below
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_available_store__list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvailableStoreListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checkbox and RecyclerView are assigned to typed locals, so a view at those IDs of
    // another type throws ClassCastException rather than reaching the null check.
    missingId: {
      id = R.id.btn_sure_bind;
      AppCompatButton btnSureBind = rootView.findViewById(id);
      if (btnSureBind == null) {
        break missingId;
      }

      id = R.id.check_agreement;
      AppCompatCheckBox checkAgreement = rootView.findViewById(id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = rootView.findViewById(id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.rv_store_list;
      RecyclerView rvStoreList = rootView.findViewById(id);
      if (rvStoreList == null) {
        break missingId;
      }

      return new DialogAvailableStoreListBinding((ConstraintLayout) rootView, btnSureBind,
          checkAgreement, ivCloseDialog, rvStoreList);
    }
    // The message uses the resource name of the first ID that failed, since no later lookup runs
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
