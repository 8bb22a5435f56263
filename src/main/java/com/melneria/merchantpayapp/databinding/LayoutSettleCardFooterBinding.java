/*
 * Binds the layout_settle_card_footer view tree: a CardView and a text view under a
 * ConstraintLayout root. inflate creates the tree and bind looks up exchange_card_layout and then
 * exchange_card_text. A binding is returned only when both are found. The first id not found is
 * thrown as NullPointerException with its resource name.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class LayoutSettleCardFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView exchangeCardLayout;

  @NonNull
  public final AppCompatTextView exchangeCardText;

  /**
   * Private, so every instance comes from bind and holds views that were found under the same
   * root.
   */
  private LayoutSettleCardFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView exchangeCardLayout, @NonNull AppCompatTextView exchangeCardText) {
    this.rootView = rootView;
    this.exchangeCardLayout = exchangeCardLayout;
    this.exchangeCardText = exchangeCardText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettleCardFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettleCardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. attachToParent controls the manual addView, and
    // bind always runs last.
    View root = inflater.inflate(R.layout.layout_settle_card_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettleCardFooterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Order matters for the error: if both views are missing, exchange_card_layout is reported
      // because the break comes before the second lookup.
      id = R.id.exchange_card_layout;
      // Assigning to CardView requires the found view to be a CardView. Another view class throws
      // ClassCastException rather than reaching the break.
      CardView exchangeCardLayout = rootView.findViewById(id);
      if (exchangeCardLayout == null) {
        break missingId;
      }

      // Reached only when the card was found, so a failure here names exchange_card_text.
      id = R.id.exchange_card_text;
      AppCompatTextView exchangeCardText = rootView.findViewById(id);
      if (exchangeCardText == null) {
        break missingId;
      }

      return new LayoutSettleCardFooterBinding((ConstraintLayout) rootView, exchangeCardLayout,
          exchangeCardText);
    }
    // Only a break reaches this point. The resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
