/*
 * Wraps the item_bankcard_settle layout in typed references for a settlement bank card row with a
 * logo, a selection mark, a bank name and a card number. The inflate methods create the layout and
 * pass its root to bind, which can also be called on its own with a root inflated elsewhere. bind
 * treats the root as bankLayout and then looks up four children in order, stopping at the first
 * one that is absent and throwing with that view's resource name. The resulting instance only
 * holds references and does no further work.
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

public final class ItemBankcardSettleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bankLayout;

  @NonNull
  public final AppCompatImageView bankLogo;

  @NonNull
  public final AppCompatImageView bankSelectSign;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final AppCompatTextView tvBankNumber;

  private ItemBankcardSettleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bankLayout, @NonNull AppCompatImageView bankLogo,
      @NonNull AppCompatImageView bankSelectSign, @NonNull AppCompatTextView tvBankName,
      @NonNull AppCompatTextView tvBankNumber) {
    this.rootView = rootView;
    this.bankLayout = bankLayout;
    this.bankLogo = bankLogo;
    this.bankSelectSign = bankSelectSign;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankcardSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankcardSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root itself, which is what bind expects;
    // adding to the parent happens below, only when requested.
    View root = inflater.inflate(R.layout.item_bankcard_settle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankcardSettleBinding bind(@NonNull View rootView) {
    // Tracks the last ID tried, so the exception after the labeled block can name the view that
    // failed.
    int id;
    missingId: {
      // The root itself serves as bankLayout, so this cast needs a ConstraintLayout root and is
      // done before any lookup can fail.
      ConstraintLayout bankLayout = (ConstraintLayout) rootView;

      id = R.id.bank_logo;
      AppCompatImageView bankLogo = rootView.findViewById(id);
      if (bankLogo == null) {
        // Breaking out skips the remaining lookups and the constructor; later views are never
        // checked once one is missing.
        break missingId;
      }

      id = R.id.bank_select_sign;
      AppCompatImageView bankSelectSign = rootView.findViewById(id);
      if (bankSelectSign == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      AppCompatTextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_number;
      AppCompatTextView tvBankNumber = rootView.findViewById(id);
      if (tvBankNumber == null) {
        break missingId;
      }

      return new ItemBankcardSettleBinding((ConstraintLayout) rootView, bankLayout, bankLogo,
          bankSelectSign, tvBankName, tvBankNumber);
    }
    // Only the first missing view in lookup order is reported, e.g. bank_select_sign when it and
    // tv_bank_name are both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
