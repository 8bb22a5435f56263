/*
 * Wraps the item_choice_standard_mcc layout, an item that pairs a check image with a text view.
 * The inflate methods create the layout and pass its root to bind, which can also be called on its
 * own. bind looks up the image first, then the text, and throws with the resource name of the
 * first one it cannot find. Only after both are found is the root cast to ConstraintLayout and the
 * binding built.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class ItemChoiceStandardMccBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheckScope;

  @NonNull
  public final AppCompatTextView tvScopeText;

  private ItemChoiceStandardMccBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCheckScope, @NonNull AppCompatTextView tvScopeText) {
    this.rootView = rootView;
    this.ivCheckScope = ivCheckScope;
    this.tvScopeText = tvScopeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceStandardMccBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceStandardMccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the item's own root; attaching, if asked
    // for, follows as a separate step.
    View root = inflater.inflate(R.layout.item_choice_standard_mcc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceStandardMccBinding bind(@NonNull View rootView) {
    // Records the ID being tried, so the code after the block can report which view was missing.
    int id;
    // Either lookup that fails breaks out of this block and bypasses the constructor.
    missingId: {
      id = R.id.iv_check_scope;
      AppCompatImageView ivCheckScope = rootView.findViewById(id);
      if (ivCheckScope == null) {
        break missingId;
      }

      id = R.id.tv_scope_text;
      AppCompatTextView tvScopeText = rootView.findViewById(id);
      if (tvScopeText == null) {
        break missingId;
      }

      return new ItemChoiceStandardMccBinding((ConstraintLayout) rootView, ivCheckScope,
          tvScopeText);
    }
    // If both views are absent, only iv_check_scope is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
