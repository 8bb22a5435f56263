/*
 * Binds the store manager list item layout to typed references for its twenty-one child views and
 * its root ConstraintLayout. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated view to bind. Both paths end in bind, which looks up every
 * child by id once and hands them to the private constructor. The resulting object holds only
 * final references, so reading a view later needs no further lookup. If any view is missing,
 * binding fails at once with an exception naming that id, so no field is ever left null.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class ItemStoreManagerBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this id without a narrower cast.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final View divideTwoLine;

  @NonNull
  public final AppCompatImageView ivStoreInfoChange;

  /**
   * A ConstraintLayout Group draws nothing itself; it lets one visibility change apply to every
   * view it references in the layout.
   */
  @NonNull
  public final Group storeCloseGroup;

  @NonNull
  public final ConstraintLayout storeInfoChange;

  @NonNull
  public final Group storeMerchantGroup;

  @NonNull
  public final ConstraintLayout storeNameLayout;

  @NonNull
  public final AppCompatTextView titleProductSnNumber;

  @NonNull
  public final AppCompatTextView titleStoreInfoChange;

  @NonNull
  public final AppCompatTextView titleStoreNumber;

  @NonNull
  public final AppCompatTextView titleStoreOpenTime;

  @NonNull
  public final AppCompatTextView titleStoreStatus;

  @NonNull
  public final AppCompatTextView titleStoreType;

  @NonNull
  public final AppCompatTextView tvChangeDevice;

  @NonNull
  public final AppCompatTextView tvOperateStore;

  @NonNull
  public final AppCompatTextView tvProductSnNumber;

  @NonNull
  public final AppCompatTextView tvStoreName;

  @NonNull
  public final AppCompatTextView tvStoreNumber;

  @NonNull
  public final AppCompatTextView tvStoreOpenTime;

  @NonNull
  public final AppCompatTextView tvStoreStatus;

  @NonNull
  public final AppCompatTextView tvStoreType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ItemStoreManagerBinding(@NonNull ConstraintLayout rootView, @NonNull View divideLine,
      @NonNull View divideTwoLine, @NonNull AppCompatImageView ivStoreInfoChange,
      @NonNull Group storeCloseGroup, @NonNull ConstraintLayout storeInfoChange,
      @NonNull Group storeMerchantGroup, @NonNull ConstraintLayout storeNameLayout,
      @NonNull AppCompatTextView titleProductSnNumber,
      @NonNull AppCompatTextView titleStoreInfoChange, @NonNull AppCompatTextView titleStoreNumber,
      @NonNull AppCompatTextView titleStoreOpenTime, @NonNull AppCompatTextView titleStoreStatus,
      @NonNull AppCompatTextView titleStoreType, @NonNull AppCompatTextView tvChangeDevice,
      @NonNull AppCompatTextView tvOperateStore, @NonNull AppCompatTextView tvProductSnNumber,
      @NonNull AppCompatTextView tvStoreName, @NonNull AppCompatTextView tvStoreNumber,
      @NonNull AppCompatTextView tvStoreOpenTime, @NonNull AppCompatTextView tvStoreStatus,
      @NonNull AppCompatTextView tvStoreType) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.divideTwoLine = divideTwoLine;
    this.ivStoreInfoChange = ivStoreInfoChange;
    this.storeCloseGroup = storeCloseGroup;
    this.storeInfoChange = storeInfoChange;
    this.storeMerchantGroup = storeMerchantGroup;
    this.storeNameLayout = storeNameLayout;
    this.titleProductSnNumber = titleProductSnNumber;
    this.titleStoreInfoChange = titleStoreInfoChange;
    this.titleStoreNumber = titleStoreNumber;
    this.titleStoreOpenTime = titleStoreOpenTime;
    this.titleStoreStatus = titleStoreStatus;
    this.titleStoreType = titleStoreType;
    this.tvChangeDevice = tvChangeDevice;
    this.tvOperateStore = tvOperateStore;
    this.tvProductSnNumber = tvProductSnNumber;
    this.tvStoreName = tvStoreName;
    this.tvStoreNumber = tvStoreNumber;
    this.tvStoreOpenTime = tvStoreOpenTime;
    this.tvStoreStatus = tvStoreStatus;
    this.tvStoreType = tvStoreType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes in the XML are not turned into layout
   * parameters, so the caller must supply them if it adds the view to a container.
   */
  @NonNull
  public static ItemStoreManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced to add the view.
   */
  @NonNull
  public static ItemStoreManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters for the root.
    // Attaching stays false here and is done below, so bind always gets the layout's own root and
    // not the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_store_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order, from divide_line through tv_store_type, and returns a
   * binding only if all are found. rootView must be the layout's ConstraintLayout root; any other
   * type fails with a ClassCastException at the final cast, even when all ids exist.
   */
  @NonNull
  public static ItemStoreManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every break lands on the single error path after the block, so only one place builds the
    // message. Because lookups stop at the first failure, only that id is reported: if both
    // store_close_group and tv_store_type are absent, the exception names store_close_group.
    missingId: {
      // id is reassigned before each lookup, so at any break it still holds the id whose lookup
      // just returned null.
      id = R.id.divide_line;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.divide_two_line;
      View divideTwoLine = rootView.findViewById(id);
      if (divideTwoLine == null) {
        break missingId;
      }

      id = R.id.iv_store_info_change;
      // findViewById's result is cast to the declared type, so a view with this id but an
      // unrelated class raises a ClassCastException here instead of returning null.
      AppCompatImageView ivStoreInfoChange = rootView.findViewById(id);
      if (ivStoreInfoChange == null) {
        break missingId;
      }

      id = R.id.store_close_group;
      // Group and ConstraintLayout lookups follow the same rule: the wrong class under the id
      // fails on assignment, not at the null check.
      Group storeCloseGroup = rootView.findViewById(id);
      if (storeCloseGroup == null) {
        break missingId;
      }

      id = R.id.store_info_change;
      ConstraintLayout storeInfoChange = rootView.findViewById(id);
      if (storeInfoChange == null) {
        break missingId;
      }

      id = R.id.store_merchant_group;
      Group storeMerchantGroup = rootView.findViewById(id);
      if (storeMerchantGroup == null) {
        break missingId;
      }

      id = R.id.store_name_layout;
      ConstraintLayout storeNameLayout = rootView.findViewById(id);
      if (storeNameLayout == null) {
        break missingId;
      }

      id = R.id.title_product_sn_number;
      AppCompatTextView titleProductSnNumber = rootView.findViewById(id);
      if (titleProductSnNumber == null) {
        break missingId;
      }

      id = R.id.title_store_info_change;
      AppCompatTextView titleStoreInfoChange = rootView.findViewById(id);
      if (titleStoreInfoChange == null) {
        break missingId;
      }

      id = R.id.title_store_number;
      AppCompatTextView titleStoreNumber = rootView.findViewById(id);
      if (titleStoreNumber == null) {
        break missingId;
      }

      id = R.id.title_store_open_time;
      AppCompatTextView titleStoreOpenTime = rootView.findViewById(id);
      if (titleStoreOpenTime == null) {
        break missingId;
      }

      id = R.id.title_store_status;
      AppCompatTextView titleStoreStatus = rootView.findViewById(id);
      if (titleStoreStatus == null) {
        break missingId;
      }

      id = R.id.title_store_type;
      AppCompatTextView titleStoreType = rootView.findViewById(id);
      if (titleStoreType == null) {
        break missingId;
      }

      id = R.id.tv_change_device;
      AppCompatTextView tvChangeDevice = rootView.findViewById(id);
      if (tvChangeDevice == null) {
        break missingId;
      }

      id = R.id.tv_operate_store;
      AppCompatTextView tvOperateStore = rootView.findViewById(id);
      if (tvOperateStore == null) {
        break missingId;
      }

      id = R.id.tv_product_sn_number;
      AppCompatTextView tvProductSnNumber = rootView.findViewById(id);
      if (tvProductSnNumber == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      AppCompatTextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_number;
      AppCompatTextView tvStoreNumber = rootView.findViewById(id);
      if (tvStoreNumber == null) {
        break missingId;
      }

      id = R.id.tv_store_open_time;
      AppCompatTextView tvStoreOpenTime = rootView.findViewById(id);
      if (tvStoreOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_store_status;
      AppCompatTextView tvStoreStatus = rootView.findViewById(id);
      if (tvStoreStatus == null) {
        break missingId;
      }

      id = R.id.tv_store_type;
      AppCompatTextView tvStoreType = rootView.findViewById(id);
      if (tvStoreType == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The argument order must match the
      // constructor's parameter order, since several neighbouring parameters share the type
      // AppCompatTextView and a swap would still compile.
      return new ItemStoreManagerBinding((ConstraintLayout) rootView, divideLine, divideTwoLine,
          ivStoreInfoChange, storeCloseGroup, storeInfoChange, storeMerchantGroup, storeNameLayout,
          titleProductSnNumber, titleStoreInfoChange, titleStoreNumber, titleStoreOpenTime,
          titleStoreStatus, titleStoreType, tvChangeDevice, tvOperateStore, tvProductSnNumber,
          tvStoreName, tvStoreNumber, tvStoreOpenTime, tvStoreStatus, tvStoreType);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // for example com.melneria.merchantpayapp:id/tv_store_status.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here surfaces a layout mismatch at bind time, naming the id, rather than as a later
    // null dereference somewhere else.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
