/*
 * Binds the dialog_choice_store_name layout, a ConstraintLayout root with seventeen required child
 * views: two edit fields, three RecyclerViews, two image views, seven text views, two container
 * layouts and one plain View. inflate creates the layout and passes its root to bind at once. bind
 * looks up all seventeen children by id in a fixed order and returns a binding only when every one
 * is found; otherwise it throws. The fields are final and set once, so a binding stays tied to the
 * one view tree it was built from, and re-inflating the layout needs a new binding.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class DialogChoiceStoreNameBinding implements ViewBinding {
  /**
   * The layout root; bind casts the incoming view to ConstraintLayout, so a root of any other
   * class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edBusinessScope;

  @NonNull
  public final AppCompatEditText edDetailAddress;

  @NonNull
  public final ConstraintLayout inputMccLayout;

  @NonNull
  public final AppCompatImageView ivChoiceAddress;

  @NonNull
  public final AppCompatImageView ivEditAddress;

  /**
   * The view with id layout_address must really be a RelativeLayout; the typed local variable in
   * bind makes the assignment throw ClassCastException if the layout uses another class under that
   * id.
   */
  @NonNull
  public final RelativeLayout layoutAddress;

  /**
   * Typed as plain View, so any view class carrying the id mcc_line is accepted, and only View
   * methods are reachable through this field.
   */
  @NonNull
  public final View mccLine;

  /**
   * This is one of three separate RecyclerViews; the binding only locates them, so the caller must
   * still give each a layout manager and an adapter before it shows any rows.
   */
  @NonNull
  public final RecyclerView rvMcc;

  @NonNull
  public final RecyclerView rvMccOne;

  @NonNull
  public final RecyclerView rvMccSub;

  @NonNull
  public final AppCompatTextView storeNameRule;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvBusinessAddress;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDefine;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvStoreCity;

  /**
   * Private, so every instance comes from bind, which has already checked that all seventeen views
   * are non-null.
   */
  private DialogChoiceStoreNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edBusinessScope, @NonNull AppCompatEditText edDetailAddress,
      @NonNull ConstraintLayout inputMccLayout, @NonNull AppCompatImageView ivChoiceAddress,
      @NonNull AppCompatImageView ivEditAddress, @NonNull RelativeLayout layoutAddress,
      @NonNull View mccLine, @NonNull RecyclerView rvMcc, @NonNull RecyclerView rvMccOne,
      @NonNull RecyclerView rvMccSub, @NonNull AppCompatTextView storeNameRule,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvBusinessAddress,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvDefine,
      @NonNull AppCompatTextView tvSearch, @NonNull AppCompatTextView tvStoreCity) {
    this.rootView = rootView;
    this.edBusinessScope = edBusinessScope;
    this.edDetailAddress = edDetailAddress;
    this.inputMccLayout = inputMccLayout;
    this.ivChoiceAddress = ivChoiceAddress;
    this.ivEditAddress = ivEditAddress;
    this.layoutAddress = layoutAddress;
    this.mccLine = mccLine;
    this.rvMcc = rvMcc;
    this.rvMccOne = rvMccOne;
    this.rvMccSub = rvMccSub;
    this.storeNameRule = storeNameRule;
    this.tvAddress = tvAddress;
    this.tvBusinessAddress = tvBusinessAddress;
    this.tvCancel = tvCancel;
    this.tvDefine = tvDefine;
    this.tvSearch = tvSearch;
    this.tvStoreCity = tvStoreCity;
  }

  /**
   * Returns exactly the view given to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static DialogChoiceStoreNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceStoreNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachToRoot is always false, so inflate returns
    // the layout root rather than the parent, and the root can then go to bind.
    View root = inflater.inflate(R.layout.dialog_choice_store_name, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceStoreNameBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The order of the lookups matters only for which id gets reported when several views are
    // missing; the first absent one in this order wins.
    missingId: {
      id = R.id.ed_business_scope;
      AppCompatEditText edBusinessScope = rootView.findViewById(id);
      if (edBusinessScope == null) {
        break missingId;
      }

      id = R.id.ed_detail_address;
      AppCompatEditText edDetailAddress = rootView.findViewById(id);
      if (edDetailAddress == null) {
        break missingId;
      }

      id = R.id.input_mcc_layout;
      ConstraintLayout inputMccLayout = rootView.findViewById(id);
      if (inputMccLayout == null) {
        break missingId;
      }

      id = R.id.iv_choice_address;
      AppCompatImageView ivChoiceAddress = rootView.findViewById(id);
      if (ivChoiceAddress == null) {
        break missingId;
      }

      id = R.id.iv_edit_address;
      AppCompatImageView ivEditAddress = rootView.findViewById(id);
      if (ivEditAddress == null) {
        break missingId;
      }

      id = R.id.layout_address;
      RelativeLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.mcc_line;
      View mccLine = rootView.findViewById(id);
      if (mccLine == null) {
        break missingId;
      }

      id = R.id.rv_mcc;
      RecyclerView rvMcc = rootView.findViewById(id);
      if (rvMcc == null) {
        break missingId;
      }

      id = R.id.rv_mcc_one;
      RecyclerView rvMccOne = rootView.findViewById(id);
      if (rvMccOne == null) {
        break missingId;
      }

      id = R.id.rv_mcc_sub;
      RecyclerView rvMccSub = rootView.findViewById(id);
      if (rvMccSub == null) {
        break missingId;
      }

      id = R.id.store_name_rule;
      AppCompatTextView storeNameRule = rootView.findViewById(id);
      if (storeNameRule == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_business_address;
      AppCompatTextView tvBusinessAddress = rootView.findViewById(id);
      if (tvBusinessAddress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_define;
      AppCompatTextView tvDefine = rootView.findViewById(id);
      if (tvDefine == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_store_city;
      AppCompatTextView tvStoreCity = rootView.findViewById(id);
      if (tvStoreCity == null) {
        break missingId;
      }

      // All seventeen lookups succeeded, so the one remaining failure point is this cast of the
      // root itself.
      return new DialogChoiceStoreNameBinding((ConstraintLayout) rootView, edBusinessScope,
          edDetailAddress, inputMccLayout, ivChoiceAddress, ivEditAddress, layoutAddress, mccLine,
          rvMcc, rvMccOne, rvMccSub, storeNameRule, tvAddress, tvBusinessAddress, tvCancel,
          tvDefine, tvSearch, tvStoreCity);
    }
    // id is left at the first lookup that returned null, so the exception names exactly that view,
    // e.g. "com.melneria.merchantpayapp:id/rv_mcc_sub".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
