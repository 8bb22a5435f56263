/*
 * Wraps the item_consolidate_batch_detail layout, a row of four text views for a trade's amount,
 * number, status and style. The inflate methods create the layout and pass its root to bind, which
 * can also be called on its own. bind looks up the four views in that order and throws at the
 * first missing one. The root is cast to ConstraintLayout only when the constructor is called,
 * after every lookup has succeeded.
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

public final class ItemConsolidateBatchDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTradeAmount;

  @NonNull
  public final AppCompatTextView tvTradeNo;

  @NonNull
  public final AppCompatTextView tvTradeStatus;

  @NonNull
  public final AppCompatTextView tvTradeStyle;

  private ItemConsolidateBatchDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTradeAmount, @NonNull AppCompatTextView tvTradeNo,
      @NonNull AppCompatTextView tvTradeStatus, @NonNull AppCompatTextView tvTradeStyle) {
    this.rootView = rootView;
    this.tvTradeAmount = tvTradeAmount;
    this.tvTradeNo = tvTradeNo;
    this.tvTradeStatus = tvTradeStatus;
    this.tvTradeStyle = tvTradeStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsolidateBatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsolidateBatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind receives the item root; the parent is added to only when
    // attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.item_consolidate_batch_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsolidateBatchDetailBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the throw after the block names the view that failed.
    int id;
    // Each of the four checks breaks out on null; reaching the constructor means all four views
    // were found.
    missingId: {
      id = R.id.tv_trade_amount;
      AppCompatTextView tvTradeAmount = rootView.findViewById(id);
      if (tvTradeAmount == null) {
        break missingId;
      }

      id = R.id.tv_trade_no;
      AppCompatTextView tvTradeNo = rootView.findViewById(id);
      if (tvTradeNo == null) {
        break missingId;
      }

      id = R.id.tv_trade_status;
      AppCompatTextView tvTradeStatus = rootView.findViewById(id);
      if (tvTradeStatus == null) {
        break missingId;
      }

      id = R.id.tv_trade_style;
      AppCompatTextView tvTradeStyle = rootView.findViewById(id);
      if (tvTradeStyle == null) {
        break missingId;
      }

      // The root cast happens only here, so an unexpected root type surfaces as ClassCastException
      // only when all four children exist.
      return new ItemConsolidateBatchDetailBinding((ConstraintLayout) rootView, tvTradeAmount,
          tvTradeNo, tvTradeStatus, tvTradeStyle);
    }
    // The first missing view in lookup order is reported, e.g. tv_trade_no when both it and
    // tv_trade_status are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
