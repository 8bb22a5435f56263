/*
 * Holds typed references to the views of the fragment_merchant_quota layout so callers reach them
 * without repeated lookups. An instance comes either from inflate, which builds the layout and
 * then calls bind, or from bind alone on a view tree that already exists. bind looks up 23 child
 * views by id in a fixed order and stops at the first absent one, so every public field of a
 * returned object is non-null. The root must be a ConstraintLayout, and that same object is what
 * getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so an
 * instance never changes after it is built.
 */
public final class FragmentMerchantQuotaBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and reached through getRoot, which returns it already
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgMerchantLevel;

  @NonNull
  public final AppCompatImageView cardMerchantLevel;

  @NonNull
  public final ConstraintLayout cardPayLayout;

  @NonNull
  public final RecyclerView rvCardAmount;

  @NonNull
  public final RecyclerView rvScanAmount;

  @NonNull
  public final ConstraintLayout scanPayLayout;

  @NonNull
  public final AppCompatTextView tvCardAmount;

  @NonNull
  public final AppCompatTextView tvCardType;

  @NonNull
  public final AppCompatTextView tvDayAmount;

  @NonNull
  public final AppCompatTextView tvLevelOne;

  @NonNull
  public final AppCompatTextView tvLevelTips;

  @NonNull
  public final AppCompatTextView tvMonthAmount;

  @NonNull
  public final AppCompatTextView tvScanCardType;

  @NonNull
  public final AppCompatTextView tvScanDayAmount;

  @NonNull
  public final AppCompatTextView tvScanMonthAmount;

  @NonNull
  public final AppCompatTextView tvScanSingleDay;

  @NonNull
  public final AppCompatTextView tvScanSingleMonth;

  @NonNull
  public final AppCompatTextView tvScanSingleTransaction;

  @NonNull
  public final AppCompatTextView tvScanTotalAmount;

  @NonNull
  public final AppCompatTextView tvSingleDay;

  @NonNull
  public final AppCompatTextView tvSingleMonth;

  @NonNull
  public final AppCompatTextView tvSingleTransaction;

  @NonNull
  public final View viewLine;

  /**
   * Stores the references as given without checking them; being private, it can only be reached
   * through bind, which has already rejected every null lookup.
   */
  private FragmentMerchantQuotaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgMerchantLevel, @NonNull AppCompatImageView cardMerchantLevel,
      @NonNull ConstraintLayout cardPayLayout, @NonNull RecyclerView rvCardAmount,
      @NonNull RecyclerView rvScanAmount, @NonNull ConstraintLayout scanPayLayout,
      @NonNull AppCompatTextView tvCardAmount, @NonNull AppCompatTextView tvCardType,
      @NonNull AppCompatTextView tvDayAmount, @NonNull AppCompatTextView tvLevelOne,
      @NonNull AppCompatTextView tvLevelTips, @NonNull AppCompatTextView tvMonthAmount,
      @NonNull AppCompatTextView tvScanCardType, @NonNull AppCompatTextView tvScanDayAmount,
      @NonNull AppCompatTextView tvScanMonthAmount, @NonNull AppCompatTextView tvScanSingleDay,
      @NonNull AppCompatTextView tvScanSingleMonth,
      @NonNull AppCompatTextView tvScanSingleTransaction,
      @NonNull AppCompatTextView tvScanTotalAmount, @NonNull AppCompatTextView tvSingleDay,
      @NonNull AppCompatTextView tvSingleMonth, @NonNull AppCompatTextView tvSingleTransaction,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.bgMerchantLevel = bgMerchantLevel;
    this.cardMerchantLevel = cardMerchantLevel;
    this.cardPayLayout = cardPayLayout;
    this.rvCardAmount = rvCardAmount;
    this.rvScanAmount = rvScanAmount;
    this.scanPayLayout = scanPayLayout;
    this.tvCardAmount = tvCardAmount;
    this.tvCardType = tvCardType;
    this.tvDayAmount = tvDayAmount;
    this.tvLevelOne = tvLevelOne;
    this.tvLevelTips = tvLevelTips;
    this.tvMonthAmount = tvMonthAmount;
    this.tvScanCardType = tvScanCardType;
    this.tvScanDayAmount = tvScanDayAmount;
    this.tvScanMonthAmount = tvScanMonthAmount;
    this.tvScanSingleDay = tvScanSingleDay;
    this.tvScanSingleMonth = tvScanSingleMonth;
    this.tvScanSingleTransaction = tvScanSingleTransaction;
    this.tvScanTotalAmount = tvScanTotalAmount;
    this.tvSingleDay = tvSingleDay;
    this.tvSingleMonth = tvSingleMonth;
    this.tvSingleTransaction = tvSingleTransaction;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root view passed to bind, not a lookup or a copy, so it is the same object
    // on every call.
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root that depend on a container are not
   * applied and the root is not attached; the caller must place getRoot in a hierarchy itself.
   */
  @NonNull
  public static FragmentMerchantQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes are resolved against it; attachToRoot
    // stays false, and attaching, if asked for, is done by the next step.
    View root = inflater.inflate(R.layout.fragment_merchant_quota, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if it throws, the root is already a child of parent when
    // attachToParent was true.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants; the lookups run in the order below and the
   * first null one ends the search, so when several views are missing only the earliest is
   * reported.
   */
  @NonNull
  public static FragmentMerchantQuotaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup so that at a break it holds the id that failed; for
      // example, if every view through tv_card_amount is found but tv_card_type is not, id equals
      // R.id.tv_card_type when control reaches the message below.
      id = R.id.bg_merchant_level;
      // findViewById is generic, so this assignment casts its result; a view that has this id but
      // is not an AppCompatImageView throws ClassCastException instead of reaching the
      // missing-view message.
      AppCompatImageView bgMerchantLevel = rootView.findViewById(id);
      if (bgMerchantLevel == null) {
        break missingId;
      }

      id = R.id.card_merchant_level;
      AppCompatImageView cardMerchantLevel = rootView.findViewById(id);
      if (cardMerchantLevel == null) {
        break missingId;
      }

      id = R.id.card_pay_layout;
      ConstraintLayout cardPayLayout = rootView.findViewById(id);
      if (cardPayLayout == null) {
        break missingId;
      }

      id = R.id.rv_card_amount;
      RecyclerView rvCardAmount = rootView.findViewById(id);
      if (rvCardAmount == null) {
        break missingId;
      }

      id = R.id.rv_scan_amount;
      RecyclerView rvScanAmount = rootView.findViewById(id);
      if (rvScanAmount == null) {
        break missingId;
      }

      id = R.id.scan_pay_layout;
      ConstraintLayout scanPayLayout = rootView.findViewById(id);
      if (scanPayLayout == null) {
        break missingId;
      }

      id = R.id.tv_card_amount;
      AppCompatTextView tvCardAmount = rootView.findViewById(id);
      if (tvCardAmount == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      AppCompatTextView tvCardType = rootView.findViewById(id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_day_amount;
      AppCompatTextView tvDayAmount = rootView.findViewById(id);
      if (tvDayAmount == null) {
        break missingId;
      }

      id = R.id.tv_level_one;
      AppCompatTextView tvLevelOne = rootView.findViewById(id);
      if (tvLevelOne == null) {
        break missingId;
      }

      id = R.id.tv_level_tips;
      AppCompatTextView tvLevelTips = rootView.findViewById(id);
      if (tvLevelTips == null) {
        break missingId;
      }

      id = R.id.tv_month_amount;
      AppCompatTextView tvMonthAmount = rootView.findViewById(id);
      if (tvMonthAmount == null) {
        break missingId;
      }

      id = R.id.tv_scan_card_type;
      AppCompatTextView tvScanCardType = rootView.findViewById(id);
      if (tvScanCardType == null) {
        break missingId;
      }

      id = R.id.tv_scan_day_amount;
      AppCompatTextView tvScanDayAmount = rootView.findViewById(id);
      if (tvScanDayAmount == null) {
        break missingId;
      }

      id = R.id.tv_scan_month_amount;
      AppCompatTextView tvScanMonthAmount = rootView.findViewById(id);
      if (tvScanMonthAmount == null) {
        break missingId;
      }

      id = R.id.tv_scan_single_day;
      AppCompatTextView tvScanSingleDay = rootView.findViewById(id);
      if (tvScanSingleDay == null) {
        break missingId;
      }

      id = R.id.tv_scan_single_month;
      AppCompatTextView tvScanSingleMonth = rootView.findViewById(id);
      if (tvScanSingleMonth == null) {
        break missingId;
      }

      id = R.id.tv_scan_single_transaction;
      AppCompatTextView tvScanSingleTransaction = rootView.findViewById(id);
      if (tvScanSingleTransaction == null) {
        break missingId;
      }

      id = R.id.tv_scan_total_amount;
      AppCompatTextView tvScanTotalAmount = rootView.findViewById(id);
      if (tvScanTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_single_day;
      AppCompatTextView tvSingleDay = rootView.findViewById(id);
      if (tvSingleDay == null) {
        break missingId;
      }

      id = R.id.tv_single_month;
      AppCompatTextView tvSingleMonth = rootView.findViewById(id);
      if (tvSingleMonth == null) {
        break missingId;
      }

      id = R.id.tv_single_transaction;
      AppCompatTextView tvSingleTransaction = rootView.findViewById(id);
      if (tvSingleTransaction == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Declared as plain View, so any view class with the view_line id passes this check.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast still throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentMerchantQuotaBinding((ConstraintLayout) rootView, bgMerchantLevel,
          cardMerchantLevel, cardPayLayout, rvCardAmount, rvScanAmount, scanPayLayout, tvCardAmount,
          tvCardType, tvDayAmount, tvLevelOne, tvLevelTips, tvMonthAmount, tvScanCardType,
          tvScanDayAmount, tvScanMonthAmount, tvScanSingleDay, tvScanSingleMonth,
          tvScanSingleTransaction, tvScanTotalAmount, tvSingleDay, tvSingleMonth,
          tvSingleTransaction, viewLine);
    }
    // Turns the numeric id into its full resource name for the message, for example
    // "com.melneria.merchantpayapp:id/view_line".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so no caller ever holds a binding with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
