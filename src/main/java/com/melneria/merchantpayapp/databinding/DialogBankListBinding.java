/*
 * Binds the bank-list dialog layout: a divider view, a close image, a RelativeLayout for adding a
 * bank card and a RecyclerView of banks, all under a ConstraintLayout root. Callers get an
 * instance through inflate, which builds the tree and defers to bind, or through bind on an
 * existing tree. bind finds each ID in order and builds the binding only when all four are
 * present.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class DialogBankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divideLine;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final RelativeLayout layoutBankcardAdd;

  @NonNull
  public final RecyclerView rvBankList;

  private DialogBankListBinding(@NonNull ConstraintLayout rootView, @NonNull View divideLine,
      @NonNull ImageView ivCloseDialog, @NonNull RelativeLayout layoutBankcardAdd,
      @NonNull RecyclerView rvBankList) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.ivCloseDialog = ivCloseDialog;
    this.layoutBankcardAdd = layoutBankcardAdd;
    this.rvBankList = rvBankList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only supplies layout params; when attachToParent
    // is true, addView attaches the root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_bank__list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // divide_line is read as a plain View, so a widget of any type at that ID passes, while later
    // IDs must match their declared types, or the assignment throws ClassCastException. A null at
    // any step breaks out with id still set to that step's ID.
    missingId: {
      id = R.id.divide_line;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = rootView.findViewById(id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.layout_bankcard_add;
      RelativeLayout layoutBankcardAdd = rootView.findViewById(id);
      if (layoutBankcardAdd == null) {
        break missingId;
      }

      id = R.id.rv_bank_list;
      RecyclerView rvBankList = rootView.findViewById(id);
      if (rvBankList == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root itself must be a
      // ConstraintLayout.
      return new DialogBankListBinding((ConstraintLayout) rootView, divideLine, ivCloseDialog,
          layoutBankcardAdd, rvBankList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
