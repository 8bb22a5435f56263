/*
 * Binds the single AppCompatTextView of the item_contract_list layout to a final field and pairs
 * it with the ConstraintLayout root. The inflate overloads create the layout and pass it to bind.
 * bind looks up tv_contract_content and throws NullPointerException naming it when it is absent,
 * so a binding exists only with that view present.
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

public final class ItemContractListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvContractContent;

  /**
   * Private, so instances come only from bind after the lookup has succeeded.
   */
  private ItemContractListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvContractContent) {
    this.rootView = rootView;
    this.tvContractContent = tvContractContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached by the inflater; attachment
    // happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contract_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_contract_content;
      AppCompatTextView tvContractContent = rootView.findViewById(id);
      if (tvContractContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // rather than in the lookup.
      return new ItemContractListBinding((ConstraintLayout) rootView, tvContractContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
