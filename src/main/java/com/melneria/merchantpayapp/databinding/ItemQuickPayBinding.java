/*
 * Inflates a layout and keeps typed references to its root ConstraintLayout and twelve
 * descendants: three image views, a nested ConstraintLayout and eight text views. Every path to an
 * instance runs through bind, which looks up all twelve ids in a fixed order and only then calls
 * the private constructor, so no field is ever null. The nested layout is held as its own field,
 * letting callers act on that container as a whole.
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

public final class ItemQuickPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPayCode;

  @NonNull
  public final AppCompatImageView ivPayRightArrow;

  @NonNull
  public final AppCompatImageView ivPayStatus;

  /**
   * Looked up like the other children but typed ConstraintLayout, so the view at
   * store_status_layout must be a ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout storeStatusLayout;

  @NonNull
  public final AppCompatTextView titleStoreName;

  @NonNull
  public final AppCompatTextView titleStoreNumber;

  @NonNull
  public final AppCompatTextView tvPayFailReason;

  @NonNull
  public final AppCompatTextView tvPayOpen;

  @NonNull
  public final AppCompatTextView tvPayStatus;

  @NonNull
  public final AppCompatTextView tvPayUnableDesc;

  @NonNull
  public final AppCompatTextView tvStoreName;

  @NonNull
  public final AppCompatTextView tvStoreNumber;

  /**
   * Private. Only bind calls it, after every argument has been checked non-null, and it stores
   * them without further checks.
   */
  private ItemQuickPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPayCode, @NonNull AppCompatImageView ivPayRightArrow,
      @NonNull AppCompatImageView ivPayStatus, @NonNull ConstraintLayout storeStatusLayout,
      @NonNull AppCompatTextView titleStoreName, @NonNull AppCompatTextView titleStoreNumber,
      @NonNull AppCompatTextView tvPayFailReason, @NonNull AppCompatTextView tvPayOpen,
      @NonNull AppCompatTextView tvPayStatus, @NonNull AppCompatTextView tvPayUnableDesc,
      @NonNull AppCompatTextView tvStoreName, @NonNull AppCompatTextView tvStoreNumber) {
    this.rootView = rootView;
    this.ivPayCode = ivPayCode;
    this.ivPayRightArrow = ivPayRightArrow;
    this.ivPayStatus = ivPayStatus;
    this.storeStatusLayout = storeStatusLayout;
    this.titleStoreName = titleStoreName;
    this.titleStoreNumber = titleStoreNumber;
    this.tvPayFailReason = tvPayFailReason;
    this.tvPayOpen = tvPayOpen;
    this.tvPayStatus = tvPayStatus;
    this.tvPayUnableDesc = tvPayUnableDesc;
    this.tvStoreName = tvStoreName;
    this.tvStoreNumber = tvStoreNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. With attachToRoot false the call
    // returns the inflated root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_quick_pay, parent, false);
    // Attaching happens here instead, and it requires a non-null parent or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent remains there.
    return bind(root);
  }

  @NonNull
  public static ItemQuickPayBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // Example: if tv_pay_status is the first absent id, the eight lookups before it succeed,
    // tv_pay_unable_desc, tv_store_name and tv_store_number are never tried, and the exception
    // names tv_pay_status.
    missingId: {
      id = R.id.iv_pay_code;
      // findViewById searches rootView and its descendants and casts to the declared type on
      // assignment, so a view of the wrong class throws ClassCastException rather than breaking
      // out.
      AppCompatImageView ivPayCode = rootView.findViewById(id);
      if (ivPayCode == null) {
        break missingId;
      }

      id = R.id.iv_pay_right_arrow;
      AppCompatImageView ivPayRightArrow = rootView.findViewById(id);
      if (ivPayRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_pay_status;
      AppCompatImageView ivPayStatus = rootView.findViewById(id);
      if (ivPayStatus == null) {
        break missingId;
      }

      id = R.id.store_status_layout;
      ConstraintLayout storeStatusLayout = rootView.findViewById(id);
      if (storeStatusLayout == null) {
        break missingId;
      }

      id = R.id.title_store_name;
      AppCompatTextView titleStoreName = rootView.findViewById(id);
      if (titleStoreName == null) {
        break missingId;
      }

      id = R.id.title_store_number;
      AppCompatTextView titleStoreNumber = rootView.findViewById(id);
      if (titleStoreNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay_fail_reason;
      AppCompatTextView tvPayFailReason = rootView.findViewById(id);
      if (tvPayFailReason == null) {
        break missingId;
      }

      id = R.id.tv_pay_open;
      AppCompatTextView tvPayOpen = rootView.findViewById(id);
      if (tvPayOpen == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      AppCompatTextView tvPayStatus = rootView.findViewById(id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_unable_desc;
      AppCompatTextView tvPayUnableDesc = rootView.findViewById(id);
      if (tvPayUnableDesc == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      AppCompatTextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_number;
      AppCompatTextView tvStoreNumber = rootView.findViewById(id);
      if (tvStoreNumber == null) {
        break missingId;
      }

      // The root and store_status_layout are both ConstraintLayouts, but only the root is
      // reachable through getRoot. This cast throws ClassCastException if the layout's root is
      // another class.
      return new ItemQuickPayBinding((ConstraintLayout) rootView, ivPayCode, ivPayRightArrow,
          ivPayStatus, storeStatusLayout, titleStoreName, titleStoreNumber, tvPayFailReason,
          tvPayOpen, tvPayStatus, tvPayUnableDesc, tvStoreName, tvStoreNumber);
    }
    // id still names the first absent view, and the thrown message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
