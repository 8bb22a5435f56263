/*
 * Binds the store report result item layout to a root ConstraintLayout and twelve text views,
 * arranged as six title and value pairs: merchant number, product serial number, report
 * description, store number, report date and terminal number. inflate creates the layout and
 * forwards its root to bind. bind finds each child by id in declaration order and builds the
 * immutable holder through the private constructor. A missing id stops binding with a
 * NullPointerException that names the resource.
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

public final class ItemStoreReportResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's root must be a ConstraintLayout for bind's cast to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleMerchantNumberResult;

  @NonNull
  public final AppCompatTextView titleProductSnNumber;

  @NonNull
  public final AppCompatTextView titleReportResultDesc;

  @NonNull
  public final AppCompatTextView titleStoreNumber;

  @NonNull
  public final AppCompatTextView titleStoreReportDate;

  @NonNull
  public final AppCompatTextView titleTerminalNumberResult;

  @NonNull
  public final AppCompatTextView tvMerchantNumberResult;

  @NonNull
  public final AppCompatTextView tvProductSnNumber;

  @NonNull
  public final AppCompatTextView tvReportResultDesc;

  @NonNull
  public final AppCompatTextView tvStoreNumber;

  @NonNull
  public final AppCompatTextView tvStoreReportDate;

  @NonNull
  public final AppCompatTextView tvTerminalNumberResult;

  /**
   * Reachable only from bind, after every reference has passed its null check.
   */
  private ItemStoreReportResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleMerchantNumberResult,
      @NonNull AppCompatTextView titleProductSnNumber,
      @NonNull AppCompatTextView titleReportResultDesc,
      @NonNull AppCompatTextView titleStoreNumber,
      @NonNull AppCompatTextView titleStoreReportDate,
      @NonNull AppCompatTextView titleTerminalNumberResult,
      @NonNull AppCompatTextView tvMerchantNumberResult, @NonNull AppCompatTextView tvProductSnNumber,
      @NonNull AppCompatTextView tvReportResultDesc, @NonNull AppCompatTextView tvStoreNumber,
      @NonNull AppCompatTextView tvStoreReportDate,
      @NonNull AppCompatTextView tvTerminalNumberResult) {
    this.rootView = rootView;
    this.titleMerchantNumberResult = titleMerchantNumberResult;
    this.titleProductSnNumber = titleProductSnNumber;
    this.titleReportResultDesc = titleReportResultDesc;
    this.titleStoreNumber = titleStoreNumber;
    this.titleStoreReportDate = titleStoreReportDate;
    this.titleTerminalNumberResult = titleTerminalNumberResult;
    this.tvMerchantNumberResult = tvMerchantNumberResult;
    this.tvProductSnNumber = tvProductSnNumber;
    this.tvReportResultDesc = tvReportResultDesc;
    this.tvStoreNumber = tvStoreNumber;
    this.tvStoreReportDate = tvStoreReportDate;
    this.tvTerminalNumberResult = tvTerminalNumberResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemStoreReportResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static ItemStoreReportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false so the inflater returns the layout root itself, which bind needs;
    // the parent is used only to create layout parameters.
    View root = inflater.inflate(R.layout.item_store_report_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of lookups decides which id is reported when several are missing: the title views are
   * checked first, then the value views.
   */
  @NonNull
  public static ItemStoreReportResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks to the shared error path below with id still holding the failing
    // view's id.
    missingId: {
      id = R.id.title_merchant_number_result;
      AppCompatTextView titleMerchantNumberResult = rootView.findViewById(id);
      if (titleMerchantNumberResult == null) {
        break missingId;
      }

      // title_product_sn_number and title_store_number have the same id names as in the store
      // manager item, but findViewById searches only below rootView, so each binding resolves them
      // within its own layout.
      id = R.id.title_product_sn_number;
      AppCompatTextView titleProductSnNumber = rootView.findViewById(id);
      if (titleProductSnNumber == null) {
        break missingId;
      }

      id = R.id.title_report_result_desc;
      AppCompatTextView titleReportResultDesc = rootView.findViewById(id);
      if (titleReportResultDesc == null) {
        break missingId;
      }

      id = R.id.title_store_number;
      AppCompatTextView titleStoreNumber = rootView.findViewById(id);
      if (titleStoreNumber == null) {
        break missingId;
      }

      id = R.id.title_store_report_date;
      AppCompatTextView titleStoreReportDate = rootView.findViewById(id);
      if (titleStoreReportDate == null) {
        break missingId;
      }

      id = R.id.title_terminal_number_result;
      AppCompatTextView titleTerminalNumberResult = rootView.findViewById(id);
      if (titleTerminalNumberResult == null) {
        break missingId;
      }

      id = R.id.tv_merchant_number_result;
      AppCompatTextView tvMerchantNumberResult = rootView.findViewById(id);
      if (tvMerchantNumberResult == null) {
        break missingId;
      }

      id = R.id.tv_product_sn_number;
      AppCompatTextView tvProductSnNumber = rootView.findViewById(id);
      if (tvProductSnNumber == null) {
        break missingId;
      }

      id = R.id.tv_report_result_desc;
      AppCompatTextView tvReportResultDesc = rootView.findViewById(id);
      if (tvReportResultDesc == null) {
        break missingId;
      }

      id = R.id.tv_store_number;
      AppCompatTextView tvStoreNumber = rootView.findViewById(id);
      if (tvStoreNumber == null) {
        break missingId;
      }

      id = R.id.tv_store_report_date;
      AppCompatTextView tvStoreReportDate = rootView.findViewById(id);
      if (tvStoreReportDate == null) {
        break missingId;
      }

      // Last check; passing it means all twelve children were found.
      id = R.id.tv_terminal_number_result;
      AppCompatTextView tvTerminalNumberResult = rootView.findViewById(id);
      if (tvTerminalNumberResult == null) {
        break missingId;
      }

      // The title and value parameters are all AppCompatTextView, so the compiler cannot catch a
      // swapped argument; order must follow the constructor.
      return new ItemStoreReportResultBinding((ConstraintLayout) rootView,
          titleMerchantNumberResult, titleProductSnNumber, titleReportResultDesc,
          titleStoreNumber, titleStoreReportDate, titleTerminalNumberResult,
          tvMerchantNumberResult, tvProductSnNumber, tvReportResultDesc, tvStoreNumber,
          tvStoreReportDate, tvTerminalNumberResult);
    }
    // Turns the numeric id into its readable package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
