/*
 * Binds the layout_pay_card_footer view tree: a CardView and two text views under a
 * ConstraintLayout root. The inflate overloads create the tree, and bind looks up
 * add_pay_card_layout, tv_card_text and tv_see_other_sign in that order. The first id not found
 * raises NullPointerException with its resource name. Only when all three are found is the binding
 * built.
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

public final class LayoutPayCardFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CardView, so the view with add_pay_card_layout must be a CardView or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView addPayCardLayout;

  @NonNull
  public final AppCompatTextView tvCardText;

  @NonNull
  public final AppCompatTextView tvSeeOtherSign;

  private LayoutPayCardFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addPayCardLayout, @NonNull AppCompatTextView tvCardText,
      @NonNull AppCompatTextView tvSeeOtherSign) {
    this.rootView = rootView;
    this.addPayCardLayout = addPayCardLayout;
    this.tvCardText = tvCardText;
    this.tvSeeOtherSign = tvSeeOtherSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayCardFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayCardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The optional addView attaches instead,
    // before bind.
    View root = inflater.inflate(R.layout.layout_pay_card_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayCardFooterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.add_pay_card_layout;
      // A null result here breaks out at once, so the two text views are not looked up.
      CardView addPayCardLayout = rootView.findViewById(id);
      if (addPayCardLayout == null) {
        break missingId;
      }

      id = R.id.tv_card_text;
      AppCompatTextView tvCardText = rootView.findViewById(id);
      if (tvCardText == null) {
        break missingId;
      }

      // Last lookup. id already holds tv_see_other_sign, so its absence is what the exception
      // reports.
      id = R.id.tv_see_other_sign;
      AppCompatTextView tvSeeOtherSign = rootView.findViewById(id);
      if (tvSeeOtherSign == null) {
        break missingId;
      }

      // All three views are non-null by now. The root is cast to ConstraintLayout, the type
      // getRoot returns.
      return new LayoutPayCardFooterBinding((ConstraintLayout) rootView, addPayCardLayout,
          tvCardText, tvSeeOtherSign);
    }
    // Runs only after a break. getResourceName gives the package:type/entry form of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
