/*
 * Inflates one layout resource and keeps typed references to its root ConstraintLayout, ten text
 * views and one plain View, so callers can fill them without searching the view tree again. Either
 * inflate overload funnels into bind, which looks up every child by id in a fixed order and calls
 * the private constructor only after all eleven lookups succeed. Any instance that exists
 * therefore has every reference set. The fields are final and public, while the root is reachable
 * only through getRoot.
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

public final class ItemDispatchTradeOrderBinding implements ViewBinding {
  /**
   * Set once from the root that bind was given and cast; getRoot hands back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dispatchTransAmount;

  @NonNull
  public final AppCompatTextView dispatchTransAmountTitle;

  @NonNull
  public final AppCompatTextView dispatchTransCardNumber;

  @NonNull
  public final AppCompatTextView dispatchTransCardTitle;

  @NonNull
  public final AppCompatTextView dispatchTransNo;

  @NonNull
  public final AppCompatTextView dispatchTransNoTitle;

  @NonNull
  public final AppCompatTextView dispatchTransTime;

  @NonNull
  public final AppCompatTextView dispatchTransTimeTitle;

  @NonNull
  public final AppCompatTextView dispatchTransType;

  @NonNull
  public final AppCompatTextView dispatchTransTypeTitle;

  /**
   * Typed as plain View, so bind accepts any widget class under divide_line, whereas each text
   * field needs an AppCompatTextView or subclass at its id.
   */
  @NonNull
  public final View divideLine;

  /**
   * Private so that bind, after confirming that every lookup returned non-null, is the only way to
   * build an instance; it stores the arguments without further checks.
   */
  private ItemDispatchTradeOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dispatchTransAmount,
      @NonNull AppCompatTextView dispatchTransAmountTitle,
      @NonNull AppCompatTextView dispatchTransCardNumber,
      @NonNull AppCompatTextView dispatchTransCardTitle,
      @NonNull AppCompatTextView dispatchTransNo,
      @NonNull AppCompatTextView dispatchTransNoTitle,
      @NonNull AppCompatTextView dispatchTransTime,
      @NonNull AppCompatTextView dispatchTransTimeTitle,
      @NonNull AppCompatTextView dispatchTransType,
      @NonNull AppCompatTextView dispatchTransTypeTitle, @NonNull View divideLine) {
    this.rootView = rootView;
    this.dispatchTransAmount = dispatchTransAmount;
    this.dispatchTransAmountTitle = dispatchTransAmountTitle;
    this.dispatchTransCardNumber = dispatchTransCardNumber;
    this.dispatchTransCardTitle = dispatchTransCardTitle;
    this.dispatchTransNo = dispatchTransNo;
    this.dispatchTransNoTitle = dispatchTransNoTitle;
    this.dispatchTransTime = dispatchTransTime;
    this.dispatchTransTimeTitle = dispatchTransTimeTitle;
    this.dispatchTransType = dispatchTransType;
    this.dispatchTransTypeTitle = dispatchTransTypeTitle;
    this.divideLine = divideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispatchTradeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no ViewGroup to turn them into layout
    // params, so the returned root carries none from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispatchTradeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its XML
    // attributes. attachToRoot stays false so that the call returns the inflated root itself
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_dispatch_trade_order, parent, false);
    // Attaching is done here by hand instead, so passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws because an id is missing, a root already added to parent stays attached.
    return bind(root);
  }

  @NonNull
  public static ItemDispatchTradeOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // Example: if dispatch_trans_no is the first absent id, the four lookups before it succeed, id
    // is left as R.id.dispatch_trans_no, the six later ids are never tried, and control skips the
    // return.
    missingId: {
      id = R.id.dispatch_trans_amount;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type on assignment. A view of another class under this id therefore throws
      // ClassCastException instead of taking the missing-view path.
      AppCompatTextView dispatchTransAmount = rootView.findViewById(id);
      if (dispatchTransAmount == null) {
        break missingId;
      }

      id = R.id.dispatch_trans_amount_title;
      AppCompatTextView dispatchTransAmountTitle = rootView.findViewById(id);
      if (dispatchTransAmountTitle == null) {
        break missingId;
      }

      id = R.id.dispatch_trans_card_number;
      AppCompatTextView dispatchTransCardNumber = rootView.findViewById(id);
      if (dispatchTransCardNumber == null) {
        break missingId;
      }

      id = R.id.dispatch_trans_card_title;
      AppCompatTextView dispatchTransCardTitle = rootView.findViewById(id);
      if (dispatchTransCardTitle == null) {
        break missingId;
      }

      id = R.id.dispatch_trans_no;
      AppCompatTextView dispatchTransNo = rootView.findViewById(id);
      if (dispatchTransNo == null) {
        break missingId;
      }

      id = R.id.dispatch_trans_no_title;
      AppCompatTextView dispatchTransNoTitle = rootView.findViewById(id);
      if (dispatchTransNoTitle == null) {
        break missingId;
      }

      id = R.id.dispatch_trans_time;
      AppCompatTextView dispatchTransTime = rootView.findViewById(id);
      if (dispatchTransTime == null) {
        break missingId;
      }

      id = R.id.dispatch_trans_time_title;
      AppCompatTextView dispatchTransTimeTitle = rootView.findViewById(id);
      if (dispatchTransTimeTitle == null) {
        break missingId;
      }

      id = R.id.dispatch_trans_type;
      AppCompatTextView dispatchTransType = rootView.findViewById(id);
      if (dispatchTransType == null) {
        break missingId;
      }

      id = R.id.dispatch_trans_type_title;
      AppCompatTextView dispatchTransTypeTitle = rootView.findViewById(id);
      if (dispatchTransTypeTitle == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here, after all eleven lookups have passed.
      return new ItemDispatchTradeOrderBinding((ConstraintLayout) rootView, dispatchTransAmount,
          dispatchTransAmountTitle, dispatchTransCardNumber, dispatchTransCardTitle,
          dispatchTransNo, dispatchTransNoTitle, dispatchTransTime, dispatchTransTimeTitle,
          dispatchTransType, dispatchTransTypeTitle, divideLine);
    }
    // id still holds the last id tried, which is the first one missing. It is reported in
    // package:type/entry form, e.g. "com.melneria.merchantpayapp:id/divide_line".
    String missingId = rootView.getResources().getResourceName(id);
    // A view from some other layout passed to bind therefore ends in this exception, never in a
    // binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
