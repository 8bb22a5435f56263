/*
 * Wraps the item_bankcard_certified layout in typed view references so a certified bank card row
 * can be filled without repeated lookups. A caller either inflates the layout through one of the
 * inflate methods, which hand the new root to bind, or passes an existing root straight to bind.
 * bind finds seven child views by ID in a fixed order and uses the root itself as bankLayout. The
 * first ID it cannot find stops the lookup and raises an exception naming that resource. All
 * references are final, so each binding stays tied to the one view tree it was built from.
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

public final class ItemBankcardCertifiedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bankHolder;

  @NonNull
  public final ConstraintLayout bankLayout;

  @NonNull
  public final AppCompatImageView bankLogo;

  @NonNull
  public final AppCompatTextView bankName;

  @NonNull
  public final AppCompatTextView bankNumber;

  @NonNull
  public final AppCompatImageView bankSettleSign;

  @NonNull
  public final AppCompatTextView bankType;

  @NonNull
  public final AppCompatImageView bankUpdateSign;

  private ItemBankcardCertifiedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bankHolder, @NonNull ConstraintLayout bankLayout,
      @NonNull AppCompatImageView bankLogo, @NonNull AppCompatTextView bankName,
      @NonNull AppCompatTextView bankNumber, @NonNull AppCompatImageView bankSettleSign,
      @NonNull AppCompatTextView bankType, @NonNull AppCompatImageView bankUpdateSign) {
    this.rootView = rootView;
    this.bankHolder = bankHolder;
    this.bankLayout = bankLayout;
    this.bankLogo = bankLogo;
    this.bankName = bankName;
    this.bankNumber = bankNumber;
    this.bankSettleSign = bankSettleSign;
    this.bankType = bankType;
    this.bankUpdateSign = bankUpdateSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankcardCertifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankcardCertifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so that the parent only supplies layout params; with true, inflate
    // would return the parent rather than the item root, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.item_bankcard_certified, parent, false);
    if (attachToParent) {
      // Attaching is done by hand and only on request, so a non-null parent is required whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankcardCertifiedBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break out of the labeled block it still
    // names the view that was not found.
    int id;
    // Any failed lookup breaks out of this block, skips the constructor and falls through to the
    // throw below; reaching the return means all seven lookups succeeded.
    missingId: {
      id = R.id.bank_holder;
      AppCompatTextView bankHolder = rootView.findViewById(id);
      if (bankHolder == null) {
        break missingId;
      }

      // No lookup is done for this view: the root is cast directly, so a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view message.
      ConstraintLayout bankLayout = (ConstraintLayout) rootView;

      id = R.id.bank_logo;
      AppCompatImageView bankLogo = rootView.findViewById(id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.id.bank_name;
      AppCompatTextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_number;
      AppCompatTextView bankNumber = rootView.findViewById(id);
      if (bankNumber == null) {
        break missingId;
      }

      id = R.id.bank_settle_sign;
      AppCompatImageView bankSettleSign = rootView.findViewById(id);
      if (bankSettleSign == null) {
        break missingId;
      }

      id = R.id.bank_type;
      AppCompatTextView bankType = rootView.findViewById(id);
      if (bankType == null) {
        break missingId;
      }

      id = R.id.bank_update_sign;
      AppCompatImageView bankUpdateSign = rootView.findViewById(id);
      if (bankUpdateSign == null) {
        break missingId;
      }

      return new ItemBankcardCertifiedBinding((ConstraintLayout) rootView, bankHolder, bankLayout,
          bankLogo, bankName, bankNumber, bankSettleSign, bankType, bankUpdateSign);
    }
    // Turns the numeric ID into its full resource name for the message; if both bank_logo and
    // bank_name were absent, only bank_logo is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
