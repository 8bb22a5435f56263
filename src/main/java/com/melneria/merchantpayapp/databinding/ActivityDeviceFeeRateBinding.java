/*
 * Turns the activity_device_fee_rate layout into a set of typed view references, so a screen can
 * use its views without searching the tree itself. Callers either inflate the layout through one
 * of the inflate overloads, which always end in bind, or pass an already inflated root straight to
 * bind. bind looks up each required view by ID in a fixed order and wraps the included top bar in
 * its own binding. It builds the object only once all of them are found, and otherwise throws
 * naming the first missing ID.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

/**
 * All fields are final and set once by the private constructor, so an instance exists only after
 * bind has found every view, and none of the view fields can then be null.
 */
public final class ActivityDeviceFeeRateBinding implements ViewBinding {
    public final AppCompatTextView alipayFee;
    public final ConstraintLayout cardRateLayout;
    public final AppCompatTextView creditCardFee;
    public final AppCompatTextView debitCardFee;
    public final AppCompatTextView descRateSettleOne;
    public final AppCompatTextView descRateSettleThree;
    public final AppCompatTextView descRateSettleTwo;
    public final ConstraintLayout quickPayRateLayout;
    public final AppCompatTextView rateNoCard;
    /**
     * The divider is kept as a plain View, so bind looks it up without a cast and accepts any view
     * type at rate_settle_line.
     */
    public final View rateSettleLine;
    public final AppCompatTextView rateTipDetails;
    /**
     * Root of the inflated tree, kept private and exposed only through getRoot; bind casts the
     * given view to ConstraintLayout, so the layout's root must be one.
     */
    private final ConstraintLayout rootView;
    public final AppCompatTextView titleCardFee;
    public final AppCompatTextView titleQuickRate;
    public final AppCompatTextView titleRateSettle;
    public final AppCompatTextView titleRateTip;
    public final AppCompatTextView titleUnionRate;
    /**
     * Nested binding for the included top bar, built from the view found at top_layout rather than
     * stored as a bare view reference.
     */
    public final LayoutTopTitleBinding topLayout;
    public final AppCompatTextView tvQuickAboveRate;
    public final AppCompatTextView tvQuickRate;
    public final AppCompatTextView tvUnionAboveRate;
    public final AppCompatTextView tvUnionRate;
    public final ConstraintLayout unionRateLayout;
    public final AppCompatTextView wechatFee;

    /**
     * Private so that instances come only from bind, after each lookup has succeeded; the
     * arguments are stored as given.
     */
    private ActivityDeviceFeeRateBinding(ConstraintLayout rootView, AppCompatTextView alipayFee, ConstraintLayout cardRateLayout, AppCompatTextView creditCardFee, AppCompatTextView debitCardFee, AppCompatTextView descRateSettleOne, AppCompatTextView descRateSettleThree, AppCompatTextView descRateSettleTwo, ConstraintLayout quickPayRateLayout, AppCompatTextView rateNoCard, View rateSettleLine, AppCompatTextView rateTipDetails, AppCompatTextView titleCardFee, AppCompatTextView titleQuickRate, AppCompatTextView titleRateSettle, AppCompatTextView titleRateTip, AppCompatTextView titleUnionRate, LayoutTopTitleBinding topLayout, AppCompatTextView tvQuickAboveRate, AppCompatTextView tvQuickRate, AppCompatTextView tvUnionAboveRate, AppCompatTextView tvUnionRate, ConstraintLayout unionRateLayout, AppCompatTextView wechatFee) {
        this.rootView = rootView;
        this.alipayFee = alipayFee;
        this.cardRateLayout = cardRateLayout;
        this.creditCardFee = creditCardFee;
        this.debitCardFee = debitCardFee;
        this.descRateSettleOne = descRateSettleOne;
        this.descRateSettleThree = descRateSettleThree;
        this.descRateSettleTwo = descRateSettleTwo;
        this.quickPayRateLayout = quickPayRateLayout;
        this.rateNoCard = rateNoCard;
        this.rateSettleLine = rateSettleLine;
        this.rateTipDetails = rateTipDetails;
        this.titleCardFee = titleCardFee;
        this.titleQuickRate = titleQuickRate;
        this.titleRateSettle = titleRateSettle;
        this.titleRateTip = titleRateTip;
        this.titleUnionRate = titleUnionRate;
        this.topLayout = topLayout;
        this.tvQuickAboveRate = tvQuickAboveRate;
        this.tvQuickRate = tvQuickRate;
        this.tvUnionAboveRate = tvUnionAboveRate;
        this.tvUnionRate = tvUnionRate;
        this.unionRateLayout = unionRateLayout;
        this.wechatFee = wechatFee;
    }

    /**
     * Returns the same root view that was passed to bind, which is what a screen passes to
     * setContentView or adds to a parent.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shortcut for a view with no parent: it passes null and false, so the root gets no layout
     * params from a parent and is not attached anywhere.
     */
    public static ActivityDeviceFeeRateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step; when a parent is given, it only supplies layout params
     * unless attachToParent is true.
     */
    public static ActivityDeviceFeeRateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent; attaching is done separately below, so bind still receives the right view.
        View root = inflater.inflate(R.layout.activity_device_fee_rate, parent, false);
        if (attachToParent) {
            // Added after inflation, so the returned binding still wraps the inflated root, which
            // now sits as the parent's last child.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks and wraps an existing view tree; each lookup is nested inside the previous null
     * check, so the search stops at the first missing view and later IDs are not searched.
     */
    public static ActivityDeviceFeeRateBinding bind(View rootView) {
        // Declared up front because it is assigned inside the combined condition below rather than
        // in its own statement.
        View rateSettleLine;
        // id always holds the ID of the most recent lookup, so when a check fails it still names
        // the missing view once control falls through to the error at the end.
        int id = R.id.alipay_fee;
        AppCompatTextView alipayFee = (AppCompatTextView) rootView.findViewById(id);
        if (alipayFee != null) {
            id = R.id.card_rate_layout;
            ConstraintLayout cardRateLayout = (ConstraintLayout) rootView.findViewById(id);
            if (cardRateLayout != null) {
                id = R.id.credit_card_fee;
                AppCompatTextView creditCardFee = (AppCompatTextView) rootView.findViewById(id);
                if (creditCardFee != null) {
                    id = R.id.debit_card_fee;
                    AppCompatTextView debitCardFee = (AppCompatTextView) rootView.findViewById(id);
                    if (debitCardFee != null) {
                        id = R.id.desc_rate_settle_one;
                        AppCompatTextView descRateSettleOne = (AppCompatTextView) rootView.findViewById(id);
                        if (descRateSettleOne != null) {
                            id = R.id.desc_rate_settle_three;
                            AppCompatTextView descRateSettleThree = (AppCompatTextView) rootView.findViewById(id);
                            if (descRateSettleThree != null) {
                                id = R.id.desc_rate_settle_two;
                                AppCompatTextView descRateSettleTwo = (AppCompatTextView) rootView.findViewById(id);
                                if (descRateSettleTwo != null) {
                                    id = R.id.quick_pay_rate_layout;
                                    ConstraintLayout quickPayRateLayout = (ConstraintLayout) rootView.findViewById(id);
                                    if (quickPayRateLayout != null) {
                                        id = R.id.rate_no_card;
                                        AppCompatTextView rateNoCard = (AppCompatTextView) rootView.findViewById(id);
                                        // The divider's ID is stored in id inside the condition
                                        // before its lookup, so if rate_no_card is found but
                                        // rate_settle_line is not, the error names
                                        // rate_settle_line; if rate_no_card is missing,
                                        // short-circuiting skips that assignment and rate_no_card
                                        // is named instead.
                                        if (rateNoCard != null && (rateSettleLine = rootView.findViewById((id = R.id.rate_settle_line))) != null) {
                                            id = R.id.rate_tip_details;
                                            AppCompatTextView rateTipDetails = (AppCompatTextView) rootView.findViewById(id);
                                            if (rateTipDetails != null) {
                                                id = R.id.title_card_fee;
                                                AppCompatTextView titleCardFee = (AppCompatTextView) rootView.findViewById(id);
                                                if (titleCardFee != null) {
                                                    id = R.id.title_quick_rate;
                                                    AppCompatTextView titleQuickRate = (AppCompatTextView) rootView.findViewById(id);
                                                    if (titleQuickRate != null) {
                                                        id = R.id.title_rate_settle;
                                                        AppCompatTextView titleRateSettle = (AppCompatTextView) rootView.findViewById(id);
                                                        if (titleRateSettle != null) {
                                                            id = R.id.title_rate_tip;
                                                            AppCompatTextView titleRateTip = (AppCompatTextView) rootView.findViewById(id);
                                                            if (titleRateTip != null) {
                                                                id = R.id.title_union_rate;
                                                                AppCompatTextView titleUnionRate = (AppCompatTextView) rootView.findViewById(id);
                                                                if (titleUnionRate != null) {
                                                                    id = R.id.top_layout;
                                                                    // The top bar is first found as a plain view and
                                                                    // only checked for presence; building its binding is
                                                                    // handed to LayoutTopTitleBinding.bind.
                                                                    View topTitle = rootView.findViewById(id);
                                                                    if (topTitle != null) {
                                                                        LayoutTopTitleBinding topLayout = LayoutTopTitleBinding.bind(topTitle);
                                                                        id = R.id.tv_quick_above_rate;
                                                                        AppCompatTextView tvQuickAboveRate = (AppCompatTextView) rootView.findViewById(id);
                                                                        if (tvQuickAboveRate != null) {
                                                                            id = R.id.tv_quick_rate;
                                                                            AppCompatTextView tvQuickRate = (AppCompatTextView) rootView.findViewById(id);
                                                                            if (tvQuickRate != null) {
                                                                                id = R.id.tv_union_above_rate;
                                                                                AppCompatTextView tvUnionAboveRate = (AppCompatTextView) rootView.findViewById(id);
                                                                                if (tvUnionAboveRate != null) {
                                                                                    id = R.id.tv_union_rate;
                                                                                    AppCompatTextView tvUnionRate = (AppCompatTextView) rootView.findViewById(id);
                                                                                    if (tvUnionRate != null) {
                                                                                        id = R.id.union_rate_layout;
                                                                                        ConstraintLayout unionRateLayout = (ConstraintLayout) rootView.findViewById(id);
                                                                                        if (unionRateLayout != null) {
                                                                                            id = R.id.wechat_fee;
                                                                                            AppCompatTextView wechatFee = (AppCompatTextView) rootView.findViewById(id);
                                                                                            if (wechatFee != null) {
                                                                                                // Reached only when every lookup has succeeded; the
                                                                                                // cast requires the root passed to bind to be a
                                                                                                // ConstraintLayout, otherwise a ClassCastException
                                                                                                // is thrown instead of the missing-view error.
                                                                                                return new ActivityDeviceFeeRateBinding((ConstraintLayout) rootView, alipayFee, cardRateLayout, creditCardFee, debitCardFee, descRateSettleOne, descRateSettleThree, descRateSettleTwo, quickPayRateLayout, rateNoCard, rateSettleLine, rateTipDetails, titleCardFee, titleQuickRate, titleRateSettle, titleRateTip, titleUnionRate, topLayout, tvQuickAboveRate, tvQuickRate, tvUnionAboveRate, tvUnionRate, unionRateLayout, wechatFee);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here. Example: if alipay_fee and card_rate_layout
        // are found but credit_card_fee is not, id is R.id.credit_card_fee, and getResourceName
        // returns its full name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as a NullPointerException with the missing ID's name appended to the fixed
        // message, so the crash log points to the layout view that has to be added or renamed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
