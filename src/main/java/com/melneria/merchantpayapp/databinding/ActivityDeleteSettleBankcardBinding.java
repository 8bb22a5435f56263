/*
 * Binds the views of the bank-card deletion layout to typed fields. The inflate methods inflate
 * the layout without letting the inflater attach it, optionally add it to a parent themselves, and
 * then call bind. bind looks up each required view in turn and throws with the first missing ID;
 * otherwise it builds the immutable holder, whose root is shared by getRoot and pageRootLayout.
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

public final class ActivityDeleteSettleBankcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDeleteBankcard;

  @NonNull
  public final AppCompatImageView ivBankLogo;

  /**
   * Same object as getRoot(): bind casts the root rather than looking up an ID, so the layout root
   * must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout pageRootLayout;

  /**
   * Nested binding for the included title bar, built from the view found under top_layout rather
   * than exposing that view directly.
   */
  @NonNull
  public final LayoutTopTitleBinding topLayout;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final AppCompatTextView tvBankcardNumber;

  private ActivityDeleteSettleBankcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDeleteBankcard, @NonNull AppCompatImageView ivBankLogo,
      @NonNull ConstraintLayout pageRootLayout, @NonNull LayoutTopTitleBinding topLayout,
      @NonNull AppCompatTextView tvBankName, @NonNull AppCompatTextView tvBankcardNumber) {
    this.rootView = rootView;
    this.btnDeleteBankcard = btnDeleteBankcard;
    this.ivBankLogo = ivBankLogo;
    this.pageRootLayout = pageRootLayout;
    this.topLayout = topLayout;
    this.tvBankName = tvBankName;
    this.tvBankcardNumber = tvBankcardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteSettleBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteSettleBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout parameters but never lets the inflater attach, so the
    // returned view is the layout root that bind requires; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_delete_settle_bankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteSettleBankcardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_delete_bankcard;
      AppCompatButton btnDeleteBankcard = rootView.findViewById(id);
      if (btnDeleteBankcard == null) {
        break missingId;
      }

      id = R.id.iv_bank_logo;
      AppCompatImageView ivBankLogo = rootView.findViewById(id);
      if (ivBankLogo == null) {
        break missingId;
      }

      ConstraintLayout pageRootLayout = (ConstraintLayout) rootView;

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // The nested bind receives only the include's subtree, and it runs only after top_layout
      // itself has been found.
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      id = R.id.tv_bank_name;
      AppCompatTextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_number;
      AppCompatTextView tvBankcardNumber = rootView.findViewById(id);
      if (tvBankcardNumber == null) {
        break missingId;
      }

      return new ActivityDeleteSettleBankcardBinding((ConstraintLayout) rootView, btnDeleteBankcard,
          ivBankLogo, pageRootLayout, binding_topLayout, tvBankName, tvBankcardNumber);
    }
    // Only a break reaches here, with id naming the failed lookup. Because checks run in field
    // order, btn_delete_bankcard is reported ahead of tv_bankcard_number when both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
