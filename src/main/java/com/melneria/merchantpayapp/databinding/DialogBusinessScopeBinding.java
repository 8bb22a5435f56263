/*
 * Binds the business-scope dialog, a ConstraintLayout root holding an edit text, a dismiss image,
 * a line view, three RecyclerViews, a second ConstraintLayout and a text view. The inflate
 * overloads build the tree from the layout resource and pass it to bind. bind looks up all eight
 * IDs in declaration order and either returns a binding with every field set, or throws naming the
 * first absent ID. Fields are final, so a binding never changes which views it points to.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class DialogBusinessScopeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edBusinessScope;

  @NonNull
  public final AppCompatImageView ivDialogDismiss;

  @NonNull
  public final View mccLine;

  @NonNull
  public final RecyclerView rvMcc;

  @NonNull
  public final RecyclerView rvMccOne;

  @NonNull
  public final RecyclerView rvMccSub;

  /**
   * Found by ID from the root and held apart from rootView, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatTextView tvDefine;

  private DialogBusinessScopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edBusinessScope, @NonNull AppCompatImageView ivDialogDismiss,
      @NonNull View mccLine, @NonNull RecyclerView rvMcc, @NonNull RecyclerView rvMccOne,
      @NonNull RecyclerView rvMccSub, @NonNull ConstraintLayout topLayout,
      @NonNull AppCompatTextView tvDefine) {
    this.rootView = rootView;
    this.edBusinessScope = edBusinessScope;
    this.ivDialogDismiss = ivDialogDismiss;
    this.mccLine = mccLine;
    this.rvMcc = rvMcc;
    this.rvMccOne = rvMccOne;
    this.rvMccSub = rvMccSub;
    this.topLayout = topLayout;
    this.tvDefine = tvDefine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusinessScopeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusinessScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so bind always gets the inflated
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_business_scope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusinessScopeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups share id, in the same order as the fields. If rv_mcc_one and tv_define are
    // both missing, the block breaks at rv_mcc_one, the fifth lookup, so the message names it and
    // tv_define is never checked.
    missingId: {
      id = R.id.ed_business_scope;
      AppCompatEditText edBusinessScope = rootView.findViewById(id);
      if (edBusinessScope == null) {
        break missingId;
      }

      id = R.id.iv_dialog_dismiss;
      AppCompatImageView ivDialogDismiss = rootView.findViewById(id);
      if (ivDialogDismiss == null) {
        break missingId;
      }

      id = R.id.mcc_line;
      View mccLine = rootView.findViewById(id);
      if (mccLine == null) {
        break missingId;
      }

      id = R.id.rv_mcc;
      RecyclerView rvMcc = rootView.findViewById(id);
      if (rvMcc == null) {
        break missingId;
      }

      id = R.id.rv_mcc_one;
      RecyclerView rvMccOne = rootView.findViewById(id);
      if (rvMccOne == null) {
        break missingId;
      }

      id = R.id.rv_mcc_sub;
      RecyclerView rvMccSub = rootView.findViewById(id);
      if (rvMccSub == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_define;
      AppCompatTextView tvDefine = rootView.findViewById(id);
      if (tvDefine == null) {
        break missingId;
      }

      // The outer root must be a ConstraintLayout for this cast; topLayout's type was already
      // enforced by its typed assignment.
      return new DialogBusinessScopeBinding((ConstraintLayout) rootView, edBusinessScope,
          ivDialogDismiss, mccLine, rvMcc, rvMccOne, rvMccSub, topLayout, tvDefine);
    }
    // getResourceName gives the package:type/entry form of the ID, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
