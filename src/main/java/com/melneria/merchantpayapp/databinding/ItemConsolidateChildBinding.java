/*
 * Wraps the item_consolidate_child layout, a selectable trade row with a check image, a detail
 * container, a divider view and five text views. The inflate methods create the layout and pass
 * its root to bind, which can also be given a root inflated elsewhere. bind looks up eight
 * children in a fixed order and takes itemCheckLayout from the root itself, stopping at the first
 * missing ID and throwing with that resource name. Field types must match the actual view classes
 * in the layout, since each lookup result is assigned to that type and a mismatch fails with
 * ClassCastException rather than the missing-view message.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class ItemConsolidateChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkSingle;

  @NonNull
  public final ConstraintLayout itemCheckLayout;

  @NonNull
  public final LinearLayoutCompat tradeDetailLayout;

  @NonNull
  public final AppCompatTextView tvTradeAmount;

  @NonNull
  public final View tvTradeLine;

  @NonNull
  public final AppCompatTextView tvTradeNo;

  @NonNull
  public final AppCompatTextView tvTradeStatus;

  @NonNull
  public final AppCompatTextView tvTradeStatusDesc;

  @NonNull
  public final AppCompatTextView tvTradeStyle;

  private ItemConsolidateChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkSingle, @NonNull ConstraintLayout itemCheckLayout,
      @NonNull LinearLayoutCompat tradeDetailLayout, @NonNull AppCompatTextView tvTradeAmount,
      @NonNull View tvTradeLine, @NonNull AppCompatTextView tvTradeNo,
      @NonNull AppCompatTextView tvTradeStatus, @NonNull AppCompatTextView tvTradeStatusDesc,
      @NonNull AppCompatTextView tvTradeStyle) {
    this.rootView = rootView;
    this.checkSingle = checkSingle;
    this.itemCheckLayout = itemCheckLayout;
    this.tradeDetailLayout = tradeDetailLayout;
    this.tvTradeAmount = tvTradeAmount;
    this.tvTradeLine = tvTradeLine;
    this.tvTradeNo = tvTradeNo;
    this.tvTradeStatus = tvTradeStatus;
    this.tvTradeStatusDesc = tvTradeStatusDesc;
    this.tvTradeStyle = tvTradeStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsolidateChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsolidateChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root, which bind then searches and casts.
    View root = inflater.inflate(R.layout.item_consolidate_child, parent, false);
    if (attachToParent) {
      // A non-null parent is required here, since the root is added to it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsolidateChildBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so a break can report it.
    int id;
    // Any null result breaks out of this block and skips the constructor; only a complete set of
    // eight views reaches the return.
    missingId: {
      id = R.id.check_single;
      AppCompatImageView checkSingle = rootView.findViewById(id);
      if (checkSingle == null) {
        break missingId;
      }

      // The root is cast here, after check_single has been found, so a missing check_single is
      // reported before a wrong root type would be detected.
      ConstraintLayout itemCheckLayout = (ConstraintLayout) rootView;

      id = R.id.trade_detail_layout;
      LinearLayoutCompat tradeDetailLayout = rootView.findViewById(id);
      if (tradeDetailLayout == null) {
        break missingId;
      }

      id = R.id.tv_trade_amount;
      AppCompatTextView tvTradeAmount = rootView.findViewById(id);
      if (tvTradeAmount == null) {
        break missingId;
      }

      id = R.id.tv_trade_line;
      // The result is typed as View, so only its absence is checked here, not its class.
      View tvTradeLine = rootView.findViewById(id);
      if (tvTradeLine == null) {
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

      id = R.id.tv_trade_status_desc;
      AppCompatTextView tvTradeStatusDesc = rootView.findViewById(id);
      if (tvTradeStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_trade_style;
      AppCompatTextView tvTradeStyle = rootView.findViewById(id);
      if (tvTradeStyle == null) {
        break missingId;
      }

      return new ItemConsolidateChildBinding((ConstraintLayout) rootView, checkSingle,
          itemCheckLayout, tradeDetailLayout, tvTradeAmount, tvTradeLine, tvTradeNo, tvTradeStatus,
          tvTradeStatusDesc, tvTradeStyle);
    }
    // Only the first missing view in lookup order is named, e.g. trade_detail_layout when it and
    // tv_trade_amount are both missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
