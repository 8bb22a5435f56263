/*
 * Wraps the views of the activity_merchant_activity layout so callers reach them as typed fields
 * instead of repeated findViewById calls. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or hand an already inflated root straight to bind.
 * bind resolves the six child views by id and turns the top_layout view into its own
 * LayoutTopTitleBinding. It builds the object only when every lookup succeeds, and otherwise
 * throws with the missing id. All fields are final and set once in the private constructor, so a
 * binding keeps pointing at the tree it was bound to.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class ActivityMerchantActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAgreeScan;

  @NonNull
  public final AppCompatImageView ivActivityTip;

  /**
   * Nested binding for the included title layout rather than a bare view, built from the view
   * found under top_layout.
   */
  @NonNull
  public final LayoutTopTitleBinding topLayout;

  @NonNull
  public final AppCompatTextView tvActivityDesc;

  @NonNull
  public final AppCompatTextView tvActivityLink;

  @NonNull
  public final AppCompatTextView tvActivityTip;

  /**
   * Only bind calls this constructor, and only after every view was found, so no field is null for
   * the life of the binding.
   */
  private ActivityMerchantActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAgreeScan, @NonNull AppCompatImageView ivActivityTip,
      @NonNull LayoutTopTitleBinding topLayout, @NonNull AppCompatTextView tvActivityDesc,
      @NonNull AppCompatTextView tvActivityLink, @NonNull AppCompatTextView tvActivityTip) {
    this.rootView = rootView;
    this.btnAgreeScan = btnAgreeScan;
    this.ivActivityTip = ivActivityTip;
    this.topLayout = topLayout;
    this.tvActivityDesc = tvActivityDesc;
    this.tvActivityLink = tvActivityLink;
    this.tvActivityTip = tvActivityTip;
  }

  /**
   * Required by ViewBinding; the narrower ConstraintLayout return type spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // needs. With true it would return the parent instead. The parent is still passed so the root
    // gets matching layout params, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_merchant_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id just searched,
    // so the code after the block reports that one; for example, if iv_activity_tip is absent, the
    // button has already passed and the error names iv_activity_tip.
    missingId: {
      id = R.id.btn_agree_scan;
      AppCompatButton btnAgreeScan = rootView.findViewById(id);
      if (btnAgreeScan == null) {
        break missingId;
      }

      id = R.id.iv_activity_tip;
      AppCompatImageView ivActivityTip = rootView.findViewById(id);
      if (ivActivityTip == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      id = R.id.tv_activity_desc;
      AppCompatTextView tvActivityDesc = rootView.findViewById(id);
      if (tvActivityDesc == null) {
        break missingId;
      }

      id = R.id.tv_activity_link;
      AppCompatTextView tvActivityLink = rootView.findViewById(id);
      if (tvActivityLink == null) {
        break missingId;
      }

      id = R.id.tv_activity_tip;
      AppCompatTextView tvActivityTip = rootView.findViewById(id);
      if (tvActivityTip == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityMerchantActivityBinding((ConstraintLayout) rootView, btnAgreeScan,
          ivActivityTip, binding_topLayout, tvActivityDesc, tvActivityLink, tvActivityTip);
    }
    // getResourceName turns the numeric id into its full package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
