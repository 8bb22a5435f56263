/*
 * Binds the activity_increase_store_type layout to sixteen public fields, covering two buttons,
 * two ConstraintLayout containers, three images, six text views for titles and tips, two further
 * text views and an included transparent title bar. inflate creates the layout and hands its root
 * to bind, which looks up each child by ID in field order. Only when every lookup succeeds does
 * bind call the private constructor; the first missing child ends the search and is reported by
 * resource name in a NullPointerException. Every field is final, so an instance keeps the same
 * views for its whole life.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class ActivityIncreaseStoreTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClosePage;

  @NonNull
  public final AppCompatButton btnNextStep;

  @NonNull
  public final ConstraintLayout increaseMicroStore;

  @NonNull
  public final ConstraintLayout increaseStandardStore;

  @NonNull
  public final AppCompatImageView ivMicroStore;

  @NonNull
  public final AppCompatImageView ivStandardStore;

  @NonNull
  public final AppCompatImageView ivTopLayout;

  @NonNull
  public final AppCompatTextView microStoreTipOne;

  @NonNull
  public final AppCompatTextView microStoreTitle;

  @NonNull
  public final AppCompatTextView standardStoreTipOne;

  @NonNull
  public final AppCompatTextView standardStoreTitle;

  /**
   * Holds the nested binding for the included bar, not the included View; its type is
   * LayoutTopTransparentTitleBinding, unlike the LayoutTopTitleBinding used by the other screens
   * here.
   */
  @NonNull
  public final LayoutTopTransparentTitleBinding titleLayout;

  /**
   * Typed as a plain TextView rather than AppCompatTextView, so bind accepts any TextView under
   * title_sub_increase_store.
   */
  @NonNull
  public final TextView titleSubIncreaseStore;

  @NonNull
  public final AppCompatTextView tvMicroStoreTips;

  @NonNull
  public final AppCompatTextView tvStandardStoreTips;

  @NonNull
  public final AppCompatTextView tvStoreWarnDesc;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityIncreaseStoreTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnClosePage, @NonNull AppCompatButton btnNextStep,
      @NonNull ConstraintLayout increaseMicroStore,
      @NonNull ConstraintLayout increaseStandardStore, @NonNull AppCompatImageView ivMicroStore,
      @NonNull AppCompatImageView ivStandardStore, @NonNull AppCompatImageView ivTopLayout,
      @NonNull AppCompatTextView microStoreTipOne, @NonNull AppCompatTextView microStoreTitle,
      @NonNull AppCompatTextView standardStoreTipOne,
      @NonNull AppCompatTextView standardStoreTitle,
      @NonNull LayoutTopTransparentTitleBinding titleLayout,
      @NonNull TextView titleSubIncreaseStore, @NonNull AppCompatTextView tvMicroStoreTips,
      @NonNull AppCompatTextView tvStandardStoreTips, @NonNull AppCompatTextView tvStoreWarnDesc) {
    this.rootView = rootView;
    this.btnClosePage = btnClosePage;
    this.btnNextStep = btnNextStep;
    this.increaseMicroStore = increaseMicroStore;
    this.increaseStandardStore = increaseStandardStore;
    this.ivMicroStore = ivMicroStore;
    this.ivStandardStore = ivStandardStore;
    this.ivTopLayout = ivTopLayout;
    this.microStoreTipOne = microStoreTipOne;
    this.microStoreTitle = microStoreTitle;
    this.standardStoreTipOne = standardStoreTipOne;
    this.standardStoreTitle = standardStoreTitle;
    this.titleLayout = titleLayout;
    this.titleSubIncreaseStore = titleSubIncreaseStore;
    this.tvMicroStoreTips = tvMicroStoreTips;
    this.tvStandardStoreTips = tvStandardStoreTips;
    this.tvStoreWarnDesc = tvStoreWarnDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncreaseStoreTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncreaseStoreTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root that bind needs; when
    // attachToParent is true the root is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.activity_increase_store_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncreaseStoreTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // findViewById is generic, so each assignment casts to the local's declared type: a view of
    // another class under a listed ID throws ClassCastException instead of being reported as
    // missing. Only a null result takes the break.
    missingId: {
      id = R.id.btn_close_page;
      AppCompatButton btnClosePage = rootView.findViewById(id);
      if (btnClosePage == null) {
        break missingId;
      }

      id = R.id.btn_next_step;
      AppCompatButton btnNextStep = rootView.findViewById(id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.increase_micro_store;
      ConstraintLayout increaseMicroStore = rootView.findViewById(id);
      if (increaseMicroStore == null) {
        break missingId;
      }

      id = R.id.increase_standard_store;
      ConstraintLayout increaseStandardStore = rootView.findViewById(id);
      if (increaseStandardStore == null) {
        break missingId;
      }

      id = R.id.iv_micro_store;
      AppCompatImageView ivMicroStore = rootView.findViewById(id);
      if (ivMicroStore == null) {
        break missingId;
      }

      id = R.id.iv_standard_store;
      AppCompatImageView ivStandardStore = rootView.findViewById(id);
      if (ivStandardStore == null) {
        break missingId;
      }

      id = R.id.iv_top_layout;
      AppCompatImageView ivTopLayout = rootView.findViewById(id);
      if (ivTopLayout == null) {
        break missingId;
      }

      id = R.id.micro_store_tip_one;
      AppCompatTextView microStoreTipOne = rootView.findViewById(id);
      if (microStoreTipOne == null) {
        break missingId;
      }

      id = R.id.micro_store_title;
      AppCompatTextView microStoreTitle = rootView.findViewById(id);
      if (microStoreTitle == null) {
        break missingId;
      }

      id = R.id.standard_store__tip_one;
      AppCompatTextView standardStoreTipOne = rootView.findViewById(id);
      if (standardStoreTipOne == null) {
        break missingId;
      }

      id = R.id.standard_store_title;
      AppCompatTextView standardStoreTitle = rootView.findViewById(id);
      if (standardStoreTitle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included bar's root is wrapped by LayoutTopTransparentTitleBinding.bind before the
      // three remaining text views are looked up.
      LayoutTopTransparentTitleBinding binding_titleLayout = LayoutTopTransparentTitleBinding.bind(titleLayout);

      id = R.id.title_sub_increase_store;
      TextView titleSubIncreaseStore = rootView.findViewById(id);
      if (titleSubIncreaseStore == null) {
        break missingId;
      }

      id = R.id.tv_micro_store_tips;
      AppCompatTextView tvMicroStoreTips = rootView.findViewById(id);
      if (tvMicroStoreTips == null) {
        break missingId;
      }

      id = R.id.tv_standard_store_tips;
      AppCompatTextView tvStandardStoreTips = rootView.findViewById(id);
      if (tvStandardStoreTips == null) {
        break missingId;
      }

      id = R.id.tv_store_warn_desc;
      AppCompatTextView tvStoreWarnDesc = rootView.findViewById(id);
      if (tvStoreWarnDesc == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with binding_titleLayout in the
      // titleLayout slot; swapping two arguments of the same type would compile but attach the
      // wrong view to a field.
      return new ActivityIncreaseStoreTypeBinding((ConstraintLayout) rootView, btnClosePage,
          btnNextStep, increaseMicroStore, increaseStandardStore, ivMicroStore, ivStandardStore,
          ivTopLayout, microStoreTipOne, microStoreTitle, standardStoreTipOne, standardStoreTitle,
          binding_titleLayout, titleSubIncreaseStore, tvMicroStoreTips, tvStandardStoreTips,
          tvStoreWarnDesc);
    }
    // Reached only through a break, with id on the failed lookup; for example if micro_store_title
    // is the only absent view, the eight lookups before it pass and the message names
    // micro_store_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
