/*
 * Wraps the activity_quick_pay_amount layout and holds its required views in final fields: a
 * button, an edit text, an image view, several text views, an inner ConstraintLayout and the
 * included title bar. Both inflate overloads end in bind, which looks up every required ID under
 * the root and builds the object only if none is missing. Otherwise bind throws a
 * NullPointerException naming the first absent ID in lookup order.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

/**
 * 快捷收款界面布局类
 */
public final class ActivityQuickPayAmountBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the view it is given, so that view must be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public final AppCompatEditText edPayMoney;

    @NonNull
    public final ConstraintLayout inputMoneyLayout;

    @NonNull
    public final AppCompatImageView ivClearMoney;

    @NonNull
    public final AppCompatTextView payMoneyLimitDesc;

    @NonNull
    public final AppCompatTextView payMoneyType;

    /**
     * A nested binding over the view with ID title_layout; callers use its fields to reach the
     * title bar's children.
     */
    @NonNull
    public final LayoutTopTitleBinding titleLayout;

    @NonNull
    public final AppCompatTextView titlePayTips;

    @NonNull
    public final AppCompatTextView tvStoreName;

    /**
     * Only bind calls this, so each field has passed a null check before it is stored.
     */
    private ActivityQuickPayAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatEditText edPayMoney,
      @NonNull ConstraintLayout inputMoneyLayout, @NonNull AppCompatImageView ivClearMoney,
      @NonNull AppCompatTextView payMoneyLimitDesc, @NonNull AppCompatTextView payMoneyType,
      @NonNull LayoutTopTitleBinding titleLayout, @NonNull AppCompatTextView titlePayTips,
      @NonNull AppCompatTextView tvStoreName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edPayMoney = edPayMoney;
    this.inputMoneyLayout = inputMoneyLayout;
    this.ivClearMoney = ivClearMoney;
    this.payMoneyLimitDesc = payMoneyLimitDesc;
    this.payMoneyType = payMoneyType;
    this.titleLayout = titleLayout;
    this.titlePayTips = titlePayTips;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and attachToParent false, so the caller
   * has to attach getRoot() itself.
   */
  @NonNull
  public static ActivityQuickPayAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, because its third argument is false. This method adds the root
   * with addView only when attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static ActivityQuickPayAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quick_pay_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickPayAmountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // A view with the right ID but a different class fails with ClassCastException at the typed
    // assignment, not at these null checks.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ed_pay_money;
      AppCompatEditText edPayMoney = rootView.findViewById(id);
      if (edPayMoney == null) {
        break missingId;
      }

      id = R.id.input_money_layout;
      ConstraintLayout inputMoneyLayout = rootView.findViewById(id);
      if (inputMoneyLayout == null) {
        break missingId;
      }

      id = R.id.iv_clear_money;
      AppCompatImageView ivClearMoney = rootView.findViewById(id);
      if (ivClearMoney == null) {
        break missingId;
      }

      id = R.id.pay_money_limit_desc;
      AppCompatTextView payMoneyLimitDesc = rootView.findViewById(id);
      if (payMoneyLimitDesc == null) {
        break missingId;
      }

      id = R.id.pay_money_type;
      AppCompatTextView payMoneyType = rootView.findViewById(id);
      if (payMoneyType == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Reached only with a non-null view, because the null check above breaks out first.
      LayoutTopTitleBinding binding_titleLayout = LayoutTopTitleBinding.bind(titleLayout);

      id = R.id.title_pay_tips;
      AppCompatTextView titlePayTips = rootView.findViewById(id);
      if (titlePayTips == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      AppCompatTextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The root is cast only here, so a root
      // that is not a ConstraintLayout passes every lookup and then fails with ClassCastException.
      return new ActivityQuickPayAmountBinding((ConstraintLayout) rootView, btnSubmit, edPayMoney,
          inputMoneyLayout, ivClearMoney, payMoneyLimitDesc, payMoneyType, binding_titleLayout,
          titlePayTips, tvStoreName);
    }
    // id still holds the ID whose lookup broke out. For example, a missing ed_pay_money gives a
    // message ending in id/ed_pay_money, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
