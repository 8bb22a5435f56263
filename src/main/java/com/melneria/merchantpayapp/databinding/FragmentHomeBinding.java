/*
 * Binds the fragment_home layout, whose root is a SmartRefreshLayout, to typed references for that
 * root and fifteen child views. The inflate methods create the tree, optionally attach it to a
 * parent, and pass it to bind. bind takes the root as the refresh view without any lookup, then
 * resolves the children by ID one at a time and stops at the first missing one. It constructs the
 * binding only when every view is present.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * The same object as the private root, so getRoot() and homeRefresh always return one view.
   */
  @NonNull
  public final SmartRefreshLayout homeRefresh;

  @NonNull
  public final AppCompatImageView ivContactService;

  @NonNull
  public final AppCompatImageView ivDiscountActivity;

  @NonNull
  public final AppCompatImageView ivHomeTop;

  @NonNull
  public final AppCompatImageView ivNewMessageSign;

  @NonNull
  public final AppCompatImageView ivPointBg;

  @NonNull
  public final AppCompatImageView ivSeeMessage;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final AppCompatTextView tvDiscountTitle;

  @NonNull
  public final AppCompatTextView tvFastPay;

  @NonNull
  public final AppCompatTextView tvFilingNumber;

  @NonNull
  public final AppCompatTextView tvHomeDesc;

  @NonNull
  public final AppCompatTextView tvHomeLocation;

  @NonNull
  public final AppCompatTextView tvHomeTitle;

  @NonNull
  public final AppCompatTextView tvPointTitle;

  /**
   * Receives the root twice, once as the binding root and once as homeRefresh, because the refresh
   * layout is the layout's top-level view.
   */
  private FragmentHomeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout homeRefresh, @NonNull AppCompatImageView ivContactService,
      @NonNull AppCompatImageView ivDiscountActivity, @NonNull AppCompatImageView ivHomeTop,
      @NonNull AppCompatImageView ivNewMessageSign, @NonNull AppCompatImageView ivPointBg,
      @NonNull AppCompatImageView ivSeeMessage, @NonNull RecyclerView rvFunction,
      @NonNull RecyclerView rvMain, @NonNull AppCompatTextView tvDiscountTitle,
      @NonNull AppCompatTextView tvFastPay, @NonNull AppCompatTextView tvFilingNumber,
      @NonNull AppCompatTextView tvHomeDesc, @NonNull AppCompatTextView tvHomeLocation,
      @NonNull AppCompatTextView tvHomeTitle, @NonNull AppCompatTextView tvPointTitle) {
    this.rootView = rootView;
    this.homeRefresh = homeRefresh;
    this.ivContactService = ivContactService;
    this.ivDiscountActivity = ivDiscountActivity;
    this.ivHomeTop = ivHomeTop;
    this.ivNewMessageSign = ivNewMessageSign;
    this.ivPointBg = ivPointBg;
    this.ivSeeMessage = ivSeeMessage;
    this.rvFunction = rvFunction;
    this.rvMain = rvMain;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvFastPay = tvFastPay;
    this.tvFilingNumber = tvFilingNumber;
    this.tvHomeDesc = tvHomeDesc;
    this.tvHomeLocation = tvHomeLocation;
    this.tvHomeTitle = tvHomeTitle;
    this.tvPointTitle = tvPointTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only shapes layout parameters, and the
    // addView below does the attaching. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so a break leaves id naming the view that was not found,
    // and the code after the block turns it into an error.
    missingId: {
      // No findViewById and no null check here, because the root is this view. A root that is not
      // a SmartRefreshLayout throws ClassCastException at this cast before id is ever assigned.
      // That is fine, since the exception bypasses the code that reads id.
      SmartRefreshLayout homeRefresh = (SmartRefreshLayout) rootView;

      id = R.id.iv_contact_service;
      AppCompatImageView ivContactService = rootView.findViewById(id);
      if (ivContactService == null) {
        break missingId;
      }

      id = R.id.iv_discount_activity;
      AppCompatImageView ivDiscountActivity = rootView.findViewById(id);
      if (ivDiscountActivity == null) {
        break missingId;
      }

      id = R.id.iv_home_top;
      AppCompatImageView ivHomeTop = rootView.findViewById(id);
      if (ivHomeTop == null) {
        break missingId;
      }

      id = R.id.iv_new_message_sign;
      AppCompatImageView ivNewMessageSign = rootView.findViewById(id);
      if (ivNewMessageSign == null) {
        break missingId;
      }

      id = R.id.iv_point_bg;
      AppCompatImageView ivPointBg = rootView.findViewById(id);
      if (ivPointBg == null) {
        break missingId;
      }

      id = R.id.iv_see_message;
      AppCompatImageView ivSeeMessage = rootView.findViewById(id);
      if (ivSeeMessage == null) {
        break missingId;
      }

      id = R.id.rv_function;
      RecyclerView rvFunction = rootView.findViewById(id);
      if (rvFunction == null) {
        break missingId;
      }

      // Lookup order decides which absence is reported. For example, if rv_function is found but
      // rv_main is not, id is R.id.rv_main, and tv_discount_title and the later IDs are never
      // searched.
      id = R.id.rv_main;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_discount_title;
      AppCompatTextView tvDiscountTitle = rootView.findViewById(id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_fast_pay;
      AppCompatTextView tvFastPay = rootView.findViewById(id);
      if (tvFastPay == null) {
        break missingId;
      }

      id = R.id.tv_filing_number;
      AppCompatTextView tvFilingNumber = rootView.findViewById(id);
      if (tvFilingNumber == null) {
        break missingId;
      }

      id = R.id.tv_home_desc;
      AppCompatTextView tvHomeDesc = rootView.findViewById(id);
      if (tvHomeDesc == null) {
        break missingId;
      }

      id = R.id.tv_home_location;
      AppCompatTextView tvHomeLocation = rootView.findViewById(id);
      if (tvHomeLocation == null) {
        break missingId;
      }

      id = R.id.tv_home_title;
      AppCompatTextView tvHomeTitle = rootView.findViewById(id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_point_title;
      AppCompatTextView tvPointTitle = rootView.findViewById(id);
      if (tvPointTitle == null) {
        break missingId;
      }

      // This cast repeats the one at the start of the block, so by this point it cannot fail.
      return new FragmentHomeBinding((SmartRefreshLayout) rootView, homeRefresh, ivContactService,
          ivDiscountActivity, ivHomeTop, ivNewMessageSign, ivPointBg, ivSeeMessage, rvFunction,
          rvMain, tvDiscountTitle, tvFastPay, tvFilingNumber, tvHomeDesc, tvHomeLocation,
          tvHomeTitle, tvPointTitle);
    }
    // Resolves the numeric ID to its resource name so the exception message shows a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
