/*
 * Wraps the item_consolidate_group layout, a group header with a select-all text and a trade date
 * text inside a constraint layout root. The inflate methods create the layout and pass its root to
 * bind, and callers can also bind an existing root directly. bind uses the root as itemCheckAll,
 * then looks up tvCheckAll and tvTradeDate in that order and throws with the resource name of the
 * first one it cannot find. Each binding keeps final references to one view tree.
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

public final class ItemConsolidateGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemCheckAll;

  @NonNull
  public final AppCompatTextView tvCheckAll;

  @NonNull
  public final AppCompatTextView tvTradeDate;

  private ItemConsolidateGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCheckAll, @NonNull AppCompatTextView tvCheckAll,
      @NonNull AppCompatTextView tvTradeDate) {
    this.rootView = rootView;
    this.itemCheckAll = itemCheckAll;
    this.tvCheckAll = tvCheckAll;
    this.tvTradeDate = tvTradeDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsolidateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsolidateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view as the item root; attaching happens separately, below,
    // and only on request.
    View root = inflater.inflate(R.layout.item_consolidate_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsolidateGroupBinding bind(@NonNull View rootView) {
    // Keeps the ID being tried, so the throw after the block can report it.
    int id;
    missingId: {
      // itemCheckAll is the root itself, cast before any lookup, so a root that is not a
      // ConstraintLayout fails here before any missing child can be reported.
      ConstraintLayout itemCheckAll = (ConstraintLayout) rootView;

      id = R.id.tv_check_all;
      AppCompatTextView tvCheckAll = rootView.findViewById(id);
      if (tvCheckAll == null) {
        // A failed lookup jumps out of the block, past the constructor, to the throw.
        break missingId;
      }

      id = R.id.tv_trade_date;
      AppCompatTextView tvTradeDate = rootView.findViewById(id);
      if (tvTradeDate == null) {
        break missingId;
      }

      return new ItemConsolidateGroupBinding((ConstraintLayout) rootView, itemCheckAll, tvCheckAll,
          tvTradeDate);
    }
    // Reports the first missing view in lookup order, e.g. tv_check_all when both text views are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
