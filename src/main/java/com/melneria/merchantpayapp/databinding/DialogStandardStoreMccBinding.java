/*
 * Gives typed access to the eight views of a dialog layout under a ConstraintLayout root: an edit
 * text, an image, two RecyclerViews, a nested ConstraintLayout and three text views. inflate
 * builds the tree and passes it to bind. bind finds each id in turn and constructs the object only
 * when all eight are present. The fields are final, so a binding keeps the same view references
 * for its whole life.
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

public final class DialogStandardStoreMccBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edBusinessScope;

  @NonNull
  public final AppCompatImageView ivDialogDismiss;

  @NonNull
  public final RecyclerView rvMcc;

  @NonNull
  public final RecyclerView rvMccOne;

  /**
   * A second ConstraintLayout found by id inside the tree, separate from rootView, which is what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatTextView tvDefine;

  @NonNull
  public final AppCompatTextView tvMccOneStep;

  @NonNull
  public final AppCompatTextView tvMccTwoStep;

  private DialogStandardStoreMccBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edBusinessScope, @NonNull AppCompatImageView ivDialogDismiss,
      @NonNull RecyclerView rvMcc, @NonNull RecyclerView rvMccOne,
      @NonNull ConstraintLayout topLayout, @NonNull AppCompatTextView tvDefine,
      @NonNull AppCompatTextView tvMccOneStep, @NonNull AppCompatTextView tvMccTwoStep) {
    this.rootView = rootView;
    this.edBusinessScope = edBusinessScope;
    this.ivDialogDismiss = ivDialogDismiss;
    this.rvMcc = rvMcc;
    this.rvMccOne = rvMccOne;
    this.topLayout = topLayout;
    this.tvDefine = tvDefine;
    this.tvMccOneStep = tvMccOneStep;
    this.tvMccTwoStep = tvMccTwoStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStandardStoreMccBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root built without parent layout params; the three-argument overload is
    // the one to use when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStandardStoreMccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from the parent while
    // addView below does the attaching, so a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_standard_store_mcc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStandardStoreMccBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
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

      // rv_mcc is checked before rv_mcc_one, so if both are missing the error names rv_mcc.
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

      id = R.id.tv_mcc_one_step;
      AppCompatTextView tvMccOneStep = rootView.findViewById(id);
      if (tvMccOneStep == null) {
        break missingId;
      }

      id = R.id.tv_mcc_two_step;
      AppCompatTextView tvMccTwoStep = rootView.findViewById(id);
      if (tvMccTwoStep == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout, and otherwise throws ClassCastException
      // after all eight lookups have passed.
      return new DialogStandardStoreMccBinding((ConstraintLayout) rootView, edBusinessScope,
          ivDialogDismiss, rvMcc, rvMccOne, topLayout, tvDefine, tvMccOneStep, tvMccTwoStep);
    }
    // For example, if only tv_mcc_two_step is absent, the seven earlier lookups pass, id holds
    // R.id.tv_mcc_two_step and the message ends with package:id/tv_mcc_two_step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
