/*
 * Wraps the item_choice_business_type layout, whose constraint layout root holds one text view,
 * tvScopeGroup. The inflate methods create the layout and call bind; bind can also wrap a root
 * inflated elsewhere. bind looks up the one child and throws with its resource name if it is
 * absent.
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

public final class ItemChoiceBusinessTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvScopeGroup;

  private ItemChoiceBusinessTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvScopeGroup) {
    this.rootView = rootView;
    this.tvScopeGroup = tvScopeGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceBusinessTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceBusinessTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view as the item root for bind; attaching is done below, only
    // when requested.
    View root = inflater.inflate(R.layout.item_choice_business_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceBusinessTypeBinding bind(@NonNull View rootView) {
    // A single lookup, so no labeled block is needed: the check and the throw sit inline.
    int id = R.id.tv_scope_group;
    AppCompatTextView tvScopeGroup = rootView.findViewById(id);
    if (tvScopeGroup == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the child is found, so a wrong root type shows up as
    // ClassCastException only once that child exists.
    return new ItemChoiceBusinessTypeBinding((ConstraintLayout) rootView, tvScopeGroup);
  }
}
