/*
 * Binds the item_account_pop layout: inflate creates it and passes the root to bind, which finds
 * iv_clear_phone and then tv_history_account and fails on the first one absent, so both public
 * fields of a result are non-null. The root must be a ConstraintLayout, and getRoot returns that
 * same object.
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

public final class ItemAccountPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClearPhone;

  @NonNull
  public final AppCompatTextView tvHistoryAccount;

  private ItemAccountPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClearPhone, @NonNull AppCompatTextView tvHistoryAccount) {
    this.rootView = rootView;
    this.ivClearPhone = ivClearPhone;
    this.tvHistoryAccount = tvHistoryAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides the root's layout attributes; attaching happens in the next step and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // For example, if iv_clear_phone is found but tv_history_account is not, id holds
      // R.id.tv_history_account at the break and the message names it.
      id = R.id.iv_clear_phone;
      AppCompatImageView ivClearPhone = rootView.findViewById(id);
      if (ivClearPhone == null) {
        break missingId;
      }

      id = R.id.tv_history_account;
      AppCompatTextView tvHistoryAccount = rootView.findViewById(id);
      if (tvHistoryAccount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when both
      // children were found.
      return new ItemAccountPopBinding((ConstraintLayout) rootView, ivClearPhone, tvHistoryAccount);
    }
    // Reached only through a break; converts the numeric id to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
