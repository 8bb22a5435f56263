/*
 * Inflates a layout and keeps typed references to its root ConstraintLayout, one image view and
 * three text views. Both inflate overloads end in bind, which resolves all four ids before the
 * private constructor runs. An instance never holds a null field; a layout lacking any of these
 * ids throws instead.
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

public final class ItemExchangeStorePopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheckStore;

  @NonNull
  public final AppCompatTextView tvMerchantId;

  @NonNull
  public final AppCompatTextView tvStoreName;

  @NonNull
  public final AppCompatTextView tvStoreType;

  private ItemExchangeStorePopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCheckStore, @NonNull AppCompatTextView tvMerchantId,
      @NonNull AppCompatTextView tvStoreName, @NonNull AppCompatTextView tvStoreType) {
    this.rootView = rootView;
    this.ivCheckStore = ivCheckStore;
    this.tvMerchantId = tvMerchantId;
    this.tvStoreName = tvStoreName;
    this.tvStoreType = tvStoreType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeStorePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeStorePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, and attaching stays false so the inflated
    // root is returned. addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_exchange_store_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeStorePopBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // Example: when tv_store_name is the first absent id, iv_check_store and tv_merchant_id have
    // already been found, tv_store_type is never looked up, and the exception names tv_store_name.
    missingId: {
      id = R.id.iv_check_store;
      // The cast to AppCompatImageView happens on assignment, so another view class at this id
      // throws ClassCastException.
      AppCompatImageView ivCheckStore = rootView.findViewById(id);
      if (ivCheckStore == null) {
        break missingId;
      }

      id = R.id.tv_merchant_id;
      AppCompatTextView tvMerchantId = rootView.findViewById(id);
      if (tvMerchantId == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      AppCompatTextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_type;
      AppCompatTextView tvStoreType = rootView.findViewById(id);
      if (tvStoreType == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemExchangeStorePopBinding((ConstraintLayout) rootView, ivCheckStore,
          tvMerchantId, tvStoreName, tvStoreType);
    }
    // The message carries the full resource name of the single id that failed, found through the
    // view's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
