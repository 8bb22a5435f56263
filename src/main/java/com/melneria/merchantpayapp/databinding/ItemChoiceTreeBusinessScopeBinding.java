/*
 * Wraps the item_choice_tree_business_scope layout, which has a check image and a text view inside
 * a constraint layout root. The inflate methods create the layout and pass its root to bind, and
 * callers can also bind a root they already have. bind uses the root itself as itemCheckAll, then
 * looks up the image and the text in that order and throws at the first one that is absent. The
 * class has the same children as the standard MCC item and one extra reference, to its root.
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

public final class ItemChoiceTreeBusinessScopeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemCheckAll;

  @NonNull
  public final AppCompatImageView ivCheckScope;

  @NonNull
  public final AppCompatTextView tvScopeText;

  private ItemChoiceTreeBusinessScopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCheckAll, @NonNull AppCompatImageView ivCheckScope,
      @NonNull AppCompatTextView tvScopeText) {
    this.rootView = rootView;
    this.itemCheckAll = itemCheckAll;
    this.ivCheckScope = ivCheckScope;
    this.tvScopeText = tvScopeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceTreeBusinessScopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceTreeBusinessScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the item root; passing true would return the parent, and
    // bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_choice_tree_business_scope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceTreeBusinessScopeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemCheckAll and rootView are the same object; the cast happens before any lookup, so a
      // root of the wrong type fails with ClassCastException before any missing view can be
      // reported.
      ConstraintLayout itemCheckAll = (ConstraintLayout) rootView;

      id = R.id.iv_check_scope;
      AppCompatImageView ivCheckScope = rootView.findViewById(id);
      if (ivCheckScope == null) {
        // A failed lookup jumps past the constructor to the throw below.
        break missingId;
      }

      id = R.id.tv_scope_text;
      AppCompatTextView tvScopeText = rootView.findViewById(id);
      if (tvScopeText == null) {
        break missingId;
      }

      return new ItemChoiceTreeBusinessScopeBinding((ConstraintLayout) rootView, itemCheckAll,
          ivCheckScope, tvScopeText);
    }
    // The message names the first view in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
