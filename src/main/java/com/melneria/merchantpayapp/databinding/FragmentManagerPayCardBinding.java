/*
 * Binds the fragment_manager_pay_card layout to a ConstraintLayout root and three typed child
 * views. inflate builds the tree and optionally attaches it, and bind looks up each child by ID.
 * bind returns a binding only when all three are found, and otherwise throws with the first
 * missing ID.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class FragmentManagerPayCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPayCard;

  @NonNull
  public final AppCompatTextView tvApplyRecord;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  private FragmentManagerPayCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPayCard, @NonNull AppCompatTextView tvApplyRecord,
      @NonNull AppCompatTextView tvSubTitle) {
    this.rootView = rootView;
    this.rvPayCard = rvPayCard;
    this.tvApplyRecord = tvApplyRecord;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManagerPayCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagerPayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout parameters, and
    // addView attaches below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_manager_pay_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagerPayCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the first missing view. For example, if
    // rv_pay_card exists but tv_apply_record does not, R.id.tv_apply_record is named and
    // tv_sub_title is never searched.
    missingId: {
      id = R.id.rv_pay_card;
      RecyclerView rvPayCard = rootView.findViewById(id);
      if (rvPayCard == null) {
        break missingId;
      }

      id = R.id.tv_apply_record;
      AppCompatTextView tvApplyRecord = rootView.findViewById(id);
      if (tvApplyRecord == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new FragmentManagerPayCardBinding((ConstraintLayout) rootView, rvPayCard,
          tvApplyRecord, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
