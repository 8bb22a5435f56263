/*
 * Holds typed references to the dialog_exchange_store_style layout under a ConstraintLayout root:
 * a close image and the three ConstraintLayouts with ids dialog_top_layout, exchange_device_layout
 * and exchange_store_layout. Callers either inflate it or hand bind an existing tree. bind looks
 * up the four children in a fixed order and fails on the first one absent.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class DialogExchangeStoreStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final ConstraintLayout dialogTopLayout;

  @NonNull
  public final ConstraintLayout exchangeDeviceLayout;

  @NonNull
  public final ConstraintLayout exchangeStoreLayout;

  /**
   * Only bind calls this, so the non-null annotations hold for every field.
   */
  private DialogExchangeStoreStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeDialog, @NonNull ConstraintLayout dialogTopLayout,
      @NonNull ConstraintLayout exchangeDeviceLayout,
      @NonNull ConstraintLayout exchangeStoreLayout) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.dialogTopLayout = dialogTopLayout;
    this.exchangeDeviceLayout = exchangeDeviceLayout;
    this.exchangeStoreLayout = exchangeStoreLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeStoreStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent-derived layout params, leaving
    // placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeStoreStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exchange_store_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeStoreStyleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so the error can name its id.
    int id;
    missingId: {
      id = R.id.close_dialog;
      // findViewById searches rootView and all its descendants. The assignment casts its result,
      // so a view of another class at this id throws ClassCastException rather than taking the
      // missing-view path.
      AppCompatImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.dialog_top_layout;
      ConstraintLayout dialogTopLayout = rootView.findViewById(id);
      if (dialogTopLayout == null) {
        break missingId;
      }

      id = R.id.exchange_device_layout;
      ConstraintLayout exchangeDeviceLayout = rootView.findViewById(id);
      if (exchangeDeviceLayout == null) {
        break missingId;
      }

      id = R.id.exchange_store_layout;
      ConstraintLayout exchangeStoreLayout = rootView.findViewById(id);
      if (exchangeStoreLayout == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException when bind is given a tree whose top is not
      // a ConstraintLayout.
      return new DialogExchangeStoreStyleBinding((ConstraintLayout) rootView, closeDialog,
          dialogTopLayout, exchangeDeviceLayout, exchangeStoreLayout);
    }
    // Example: with close_dialog and dialog_top_layout present but exchange_device_layout absent,
    // id is R.id.exchange_device_layout and the exception names it. exchange_store_layout is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
