/*
 * Wraps the dialog_choice_mcc_style layout and keeps direct references to its two rows. Each row
 * is a ConstraintLayout that holds a label text view and a count text view. Callers either use
 * inflate, which builds the layout and passes its root straight to bind, or call bind on a root
 * they already have. bind finds each child by id only once, so later code reads the final fields
 * instead of searching the tree again. An instance has no other state, and its fields never change
 * after construction.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class DialogChoiceMccStyleBinding implements ViewBinding {
  /**
   * The layout root, handed back by getRoot; bind casts the view it receives, so that view must
   * itself be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView choiceMccAgain;

  @NonNull
  public final AppCompatTextView choiceMccAgainCount;

  @NonNull
  public final ConstraintLayout choiceMccAgainLayout;

  @NonNull
  public final AppCompatTextView modifyStoreName;

  @NonNull
  public final AppCompatTextView modifyStoreNameCount;

  @NonNull
  public final ConstraintLayout modifyStoreNameLayout;

  private DialogChoiceMccStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView choiceMccAgain, @NonNull AppCompatTextView choiceMccAgainCount,
      @NonNull ConstraintLayout choiceMccAgainLayout, @NonNull AppCompatTextView modifyStoreName,
      @NonNull AppCompatTextView modifyStoreNameCount,
      @NonNull ConstraintLayout modifyStoreNameLayout) {
    this.rootView = rootView;
    this.choiceMccAgain = choiceMccAgain;
    this.choiceMccAgainCount = choiceMccAgainCount;
    this.choiceMccAgainLayout = choiceMccAgainLayout;
    this.modifyStoreName = modifyStoreName;
    this.modifyStoreNameCount = modifyStoreNameCount;
    this.modifyStoreNameLayout = modifyStoreNameLayout;
  }

  /**
   * Returns exactly the view passed to bind, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller places it, for example as a dialog's content view.
   */
  @NonNull
  public static DialogChoiceMccStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceMccStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the root; attachToRoot is always
    // false, so the inflater returns the layout root itself rather than the parent, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.dialog_choice_mcc_style, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceMccStyleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.choice_mcc_again;
      AppCompatTextView choiceMccAgain = rootView.findViewById(id);
      if (choiceMccAgain == null) {
        break missingId;
      }

      id = R.id.choice_mcc_again_count;
      AppCompatTextView choiceMccAgainCount = rootView.findViewById(id);
      if (choiceMccAgainCount == null) {
        break missingId;
      }

      id = R.id.choice_mcc_again_layout;
      ConstraintLayout choiceMccAgainLayout = rootView.findViewById(id);
      if (choiceMccAgainLayout == null) {
        break missingId;
      }

      id = R.id.modify_store_name;
      AppCompatTextView modifyStoreName = rootView.findViewById(id);
      if (modifyStoreName == null) {
        break missingId;
      }

      id = R.id.modify_store_name_count;
      AppCompatTextView modifyStoreNameCount = rootView.findViewById(id);
      if (modifyStoreNameCount == null) {
        break missingId;
      }

      id = R.id.modify_store_name_layout;
      ConstraintLayout modifyStoreNameLayout = rootView.findViewById(id);
      if (modifyStoreNameLayout == null) {
        break missingId;
      }

      // If the given root is not a ConstraintLayout, this cast throws ClassCastException, even
      // though every lookup above succeeded.
      return new DialogChoiceMccStyleBinding((ConstraintLayout) rootView, choiceMccAgain,
          choiceMccAgainCount, choiceMccAgainLayout, modifyStoreName, modifyStoreNameCount,
          modifyStoreNameLayout);
    }
    // id still holds the last id tried, so the message names the view not found, e.g.
    // "com.melneria.merchantpayapp:id/modify_store_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
