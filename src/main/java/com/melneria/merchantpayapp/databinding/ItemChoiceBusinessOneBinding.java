/*
 * Wraps the item_choice_business_one layout, whose root constraint layout holds a single text view
 * for a business type entry. The inflate methods create the layout and pass its root to bind; bind
 * can also take a root inflated elsewhere. Because only one child is looked up, bind checks it
 * inline and throws straight away, with no labeled block.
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

public final class ItemChoiceBusinessOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemCheckAll;

  @NonNull
  public final AppCompatTextView tvBusinessOneType;

  private ItemChoiceBusinessOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCheckAll, @NonNull AppCompatTextView tvBusinessOneType) {
    this.rootView = rootView;
    this.itemCheckAll = itemCheckAll;
    this.tvBusinessOneType = tvBusinessOneType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceBusinessOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceBusinessOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached here so the item root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_choice_business_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceBusinessOneBinding bind(@NonNull View rootView) {
    // itemCheckAll is the root itself, reached by a cast rather than a lookup.
    ConstraintLayout itemCheckAll = (ConstraintLayout) rootView;

    int id = R.id.tv_business_one_type;
    AppCompatTextView tvBusinessOneType = rootView.findViewById(id);
    // With only one required child, the missing case throws right away and names
    // tv_business_one_type in the message.
    if (tvBusinessOneType == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemChoiceBusinessOneBinding((ConstraintLayout) rootView, itemCheckAll,
        tvBusinessOneType);
  }
}
