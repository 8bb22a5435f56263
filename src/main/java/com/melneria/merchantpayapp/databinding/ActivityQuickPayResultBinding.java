/*
 * Wraps the activity_quick_pay_result layout and holds its required views in final fields: a
 * button, an image view, three plain views, an inner ConstraintLayout, seven text views and the
 * included title bar. Both inflate overloads pass the inflated root to bind, which can also be
 * called directly on an existing view. bind looks up the fourteen required IDs in a fixed order
 * and builds the object only when every one is present. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

/**
 * 快捷收款结果界面布局类
 */
public final class ActivityQuickPayResultBinding implements ViewBinding {

    /**
     * The view given to bind, cast to ConstraintLayout, and the value returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnFinishPay;

    @NonNull
    public final AppCompatImageView ivPayResult;

    /**
     * Held as plain View, so only View methods such as setVisibility are available without a cast.
     * bind only requires that some view with this ID exists, whatever its class.
     */
    @NonNull
    public final View linPayStatus;

    @NonNull
    public final View linPayTime;

    @NonNull
    public final View middleLine;

    @NonNull
    public final ConstraintLayout payResultLayout;

    /**
     * A nested binding built from the view with ID title_layout, giving typed access to the title
     * bar's children.
     */
    @NonNull
    public final LayoutTopTitleBinding titleLayout;

    @NonNull
    public final AppCompatTextView titlePayAmount;

    @NonNull
    public final AppCompatTextView titlePayStatus;

    @NonNull
    public final AppCompatTextView titlePayTime;

    @NonNull
    public final AppCompatTextView tvPayAmount;

    @NonNull
    public final AppCompatTextView tvPayResult;

    @NonNull
    public final AppCompatTextView tvPayStatus;

    @NonNull
    public final AppCompatTextView tvPayTime;

    /**
     * Private, so the only way to get an instance is through bind, after every argument has passed
     * its null check.
     */
    private ActivityQuickPayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFinishPay, @NonNull AppCompatImageView ivPayResult,
      @NonNull View linPayStatus, @NonNull View linPayTime, @NonNull View middleLine,
      @NonNull ConstraintLayout payResultLayout, @NonNull LayoutTopTitleBinding titleLayout,
      @NonNull AppCompatTextView titlePayAmount, @NonNull AppCompatTextView titlePayStatus,
      @NonNull AppCompatTextView titlePayTime, @NonNull AppCompatTextView tvPayAmount,
      @NonNull AppCompatTextView tvPayResult, @NonNull AppCompatTextView tvPayStatus,
      @NonNull AppCompatTextView tvPayTime) {
    this.rootView = rootView;
    this.btnFinishPay = btnFinishPay;
    this.ivPayResult = ivPayResult;
    this.linPayStatus = linPayStatus;
    this.linPayTime = linPayTime;
    this.middleLine = middleLine;
    this.payResultLayout = payResultLayout;
    this.titleLayout = titleLayout;
    this.titlePayAmount = titlePayAmount;
    this.titlePayStatus = titlePayStatus;
    this.titlePayTime = titlePayTime;
    this.tvPayAmount = tvPayAmount;
    this.tvPayResult = tvPayResult;
    this.tvPayStatus = tvPayStatus;
    this.tvPayTime = tvPayTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the caller must add getRoot() to the screen, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityQuickPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The third argument to inflate is always false. The root is added with addView only when
   * attachToParent is true, so that case requires a non-null parent. The parent, if given, lets
   * the inflater create the root's layout params.
   */
  @NonNull
  public static ActivityQuickPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quick_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickPayResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Because id is assigned before every lookup, it holds the failing ID when a break leaves the
    // block. Reordering the lookups changes which ID is reported when several are missing.
    missingId: {
      id = R.id.btn_finish_pay;
      AppCompatButton btnFinishPay = rootView.findViewById(id);
      if (btnFinishPay == null) {
        break missingId;
      }

      id = R.id.iv_pay_result;
      // findViewById casts to the declared type, so a view with this ID but of another class
      // throws ClassCastException here rather than failing the null check. The View-typed lookups
      // below cannot fail that way.
      AppCompatImageView ivPayResult = rootView.findViewById(id);
      if (ivPayResult == null) {
        break missingId;
      }

      id = R.id.lin_pay_status;
      View linPayStatus = rootView.findViewById(id);
      if (linPayStatus == null) {
        break missingId;
      }

      id = R.id.lin_pay_time;
      View linPayTime = rootView.findViewById(id);
      if (linPayTime == null) {
        break missingId;
      }

      id = R.id.middle_line;
      View middleLine = rootView.findViewById(id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.pay_result_layout;
      ConstraintLayout payResultLayout = rootView.findViewById(id);
      if (payResultLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after the null check above has passed, so the nested bind never receives null
      // from here.
      LayoutTopTitleBinding binding_titleLayout = LayoutTopTitleBinding.bind(titleLayout);

      id = R.id.title_pay_amount;
      AppCompatTextView titlePayAmount = rootView.findViewById(id);
      if (titlePayAmount == null) {
        break missingId;
      }

      id = R.id.title_pay_status;
      AppCompatTextView titlePayStatus = rootView.findViewById(id);
      if (titlePayStatus == null) {
        break missingId;
      }

      id = R.id.title_pay_time;
      AppCompatTextView titlePayTime = rootView.findViewById(id);
      if (titlePayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      AppCompatTextView tvPayAmount = rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_result;
      AppCompatTextView tvPayResult = rootView.findViewById(id);
      if (tvPayResult == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      AppCompatTextView tvPayStatus = rootView.findViewById(id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      AppCompatTextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root is cast here after every
      // lookup, so a root that is not a ConstraintLayout throws ClassCastException at this point.
      return new ActivityQuickPayResultBinding((ConstraintLayout) rootView, btnFinishPay,
          ivPayResult, linPayStatus, linPayTime, middleLine, payResultLayout, binding_titleLayout,
          titlePayAmount, titlePayStatus, titlePayTime, tvPayAmount, tvPayResult, tvPayStatus,
          tvPayTime);
    }
    // For example, if lin_pay_time is missing, the lookups for btn_finish_pay, iv_pay_result and
    // lin_pay_status succeed, the rest are skipped, and the message ends with id/lin_pay_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
