/*
 * Inflates a layout and keeps typed references to its root ConstraintLayout, seven text views and
 * one plain View. Both inflate overloads hand the new root to bind, which looks up the eight ids
 * in a fixed order starting with divide_line. bind builds the instance through the private
 * constructor only when all of them are found; otherwise it throws, naming the first absent id.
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

public final class ItemStoreChangeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class under divide_line satisfies bind, unlike the text
   * fields, which must be AppCompatTextView at their ids.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final AppCompatTextView titleStoreNumber;

  @NonNull
  public final AppCompatTextView titleStoreOpenTime;

  @NonNull
  public final AppCompatTextView titleStoreStatus;

  @NonNull
  public final AppCompatTextView tvStoreName;

  @NonNull
  public final AppCompatTextView tvStoreNumber;

  @NonNull
  public final AppCompatTextView tvStoreOpenTime;

  @NonNull
  public final AppCompatTextView tvStoreStatus;

  /**
   * Private so that bind, which checks each argument for null first, is the only caller; it
   * assigns the arguments without checks.
   */
  private ItemStoreChangeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divideLine, @NonNull AppCompatTextView titleStoreNumber,
      @NonNull AppCompatTextView titleStoreOpenTime, @NonNull AppCompatTextView titleStoreStatus,
      @NonNull AppCompatTextView tvStoreName, @NonNull AppCompatTextView tvStoreNumber,
      @NonNull AppCompatTextView tvStoreOpenTime, @NonNull AppCompatTextView tvStoreStatus) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.titleStoreNumber = titleStoreNumber;
    this.titleStoreOpenTime = titleStoreOpenTime;
    this.titleStoreStatus = titleStoreStatus;
    this.tvStoreName = tvStoreName;
    this.tvStoreNumber = tvStoreNumber;
    this.tvStoreOpenTime = tvStoreOpenTime;
    this.tvStoreStatus = tvStoreStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreChangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreChangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root, while attachToRoot false
    // makes the call return the root itself for bind.
    View root = inflater.inflate(R.layout.item_store_change_record, parent, false);
    // Manual attachment needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A NullPointerException from bind leaves any root already added to parent in place.
    return bind(root);
  }

  @NonNull
  public static ItemStoreChangeRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // Example: a layout without title_store_status passes the divide_line, title_store_number and
    // title_store_open_time lookups, stops there, and never tries the four tv_ ids.
    missingId: {
      id = R.id.divide_line;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.title_store_number;
      // The assignment casts to AppCompatTextView, so a different view class at this id throws
      // ClassCastException instead of taking the missing-view path.
      AppCompatTextView titleStoreNumber = rootView.findViewById(id);
      if (titleStoreNumber == null) {
        break missingId;
      }

      id = R.id.title_store_open_time;
      AppCompatTextView titleStoreOpenTime = rootView.findViewById(id);
      if (titleStoreOpenTime == null) {
        break missingId;
      }

      id = R.id.title_store_status;
      AppCompatTextView titleStoreStatus = rootView.findViewById(id);
      if (titleStoreStatus == null) {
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

      id = R.id.tv_store_open_time;
      AppCompatTextView tvStoreOpenTime = rootView.findViewById(id);
      if (tvStoreOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_store_status;
      AppCompatTextView tvStoreStatus = rootView.findViewById(id);
      if (tvStoreStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout and throws ClassCastException
      // otherwise, after all eight lookups have passed.
      return new ItemStoreChangeRecordBinding((ConstraintLayout) rootView, divideLine,
          titleStoreNumber, titleStoreOpenTime, titleStoreStatus, tvStoreName, tvStoreNumber,
          tvStoreOpenTime, tvStoreStatus);
    }
    // The message built here names only the first absent id, even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
