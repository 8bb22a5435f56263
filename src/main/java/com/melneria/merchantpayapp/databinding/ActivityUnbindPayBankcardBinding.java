/*
 * Binds the bank card screen, giving typed fields for the card summary views, the single, daily
 * and monthly limit rows, several divider views, a visibility group, a scrolling notice and the
 * unbind and update actions. Both inflate overloads end in bind, which makes twenty-two
 * findViewById lookups, one of them top_layout for the nested title binding. bind breaks out at
 * the first lookup that returns null. Only after every lookup succeeds is the private constructor
 * called with all twenty-four references, so the constructor performs no checks of its own.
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
import com.melneria.merchantpayapp.view.MarqueeTextView;

/**
 * A view binding class for the layout file R.layout.activity_unbind_pay_bankcard.
 */
@SuppressWarnings("all")
public final class ActivityUnbindPayBankcardBinding implements ViewBinding {
    /**
     * Root handed to bind, cast to ConstraintLayout; pageRootLayout below refers to this same
     * object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by id anywhere below the root, since findViewById searches the whole subtree rather
     * than direct children only.
     */
    @NonNull
    public final ConstraintLayout bankLayout;

    @NonNull
    public final AppCompatImageView bankLogo;

    /**
     * Typed as plain View, like the next two fields and singleDayLine, so any view class at these
     * ids satisfies bind without a cast mismatch.
     */
    @NonNull
    public final View lineSingleDayAmount;

    @NonNull
    public final View lineSingleLimitAmount;

    @NonNull
    public final View lineUpdateBankcard;

    /**
     * Not looked up by id: bind assigns the root itself, so this field and getRoot return the same
     * instance.
     */
    @NonNull
    public final ConstraintLayout pageRootLayout;

    @NonNull
    public final View singleDayLine;

    /**
     * A ConstraintLayout helper whose visibility setting is applied to every view it references,
     * so toggling it shows or hides that set at once.
     */
    @NonNull
    public final Group singleGroup;

    @NonNull
    public final LayoutTopTitleBinding topLayout;

    @NonNull
    public final AppCompatTextView tvBankHolder;

    @NonNull
    public final AppCompatTextView tvBankName;

    @NonNull
    public final AppCompatTextView tvBankType;

    @NonNull
    public final AppCompatTextView tvBankcardNumber;

    @NonNull
    public final AppCompatTextView tvD0Tips;

    /**
     * Declared as the app's MarqueeTextView, and findViewById's generic result is cast to the
     * variable's type when assigned in bind. A different class at tv_sign_notice therefore fails
     * there with ClassCastException.
     */
    @NonNull
    public final MarqueeTextView tvSignNotice;

    @NonNull
    public final AppCompatTextView tvSingleDayAmount;

    @NonNull
    public final AppCompatTextView tvSingleDayTitle;

    @NonNull
    public final AppCompatTextView tvSingleLimitAmount;

    @NonNull
    public final AppCompatTextView tvSingleMonthAmount;

    @NonNull
    public final AppCompatTextView tvSingleMonthTitle;

    @NonNull
    public final AppCompatTextView tvSingleTitle;

    @NonNull
    public final AppCompatTextView tvUnbindBankcard;

    @NonNull
    public final AppCompatTextView tvUpdateBankcard;

    /**
     * Private so that instances only come from bind, which has already checked every view; the
     * constructor only stores references.
     */
    private ActivityUnbindPayBankcardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bankLayout, @NonNull AppCompatImageView bankLogo,
            @NonNull View lineSingleDayAmount, @NonNull View lineSingleLimitAmount,
            @NonNull View lineUpdateBankcard, @NonNull ConstraintLayout pageRootLayout,
            @NonNull View singleDayLine, @NonNull Group singleGroup,
            @NonNull LayoutTopTitleBinding topLayout, @NonNull AppCompatTextView tvBankHolder,
            @NonNull AppCompatTextView tvBankName, @NonNull AppCompatTextView tvBankType,
            @NonNull AppCompatTextView tvBankcardNumber, @NonNull AppCompatTextView tvD0Tips,
            @NonNull MarqueeTextView tvSignNotice, @NonNull AppCompatTextView tvSingleDayAmount,
            @NonNull AppCompatTextView tvSingleDayTitle,
            @NonNull AppCompatTextView tvSingleLimitAmount,
            @NonNull AppCompatTextView tvSingleMonthAmount,
            @NonNull AppCompatTextView tvSingleMonthTitle, @NonNull AppCompatTextView tvSingleTitle,
            @NonNull AppCompatTextView tvUnbindBankcard,
            @NonNull AppCompatTextView tvUpdateBankcard) {
        this.rootView = rootView;
        this.bankLayout = bankLayout;
        this.bankLogo = bankLogo;
        this.lineSingleDayAmount = lineSingleDayAmount;
        this.lineSingleLimitAmount = lineSingleLimitAmount;
        this.lineUpdateBankcard = lineUpdateBankcard;
        this.pageRootLayout = pageRootLayout;
        this.singleDayLine = singleDayLine;
        this.singleGroup = singleGroup;
        this.topLayout = topLayout;
        this.tvBankHolder = tvBankHolder;
        this.tvBankName = tvBankName;
        this.tvBankType = tvBankType;
        this.tvBankcardNumber = tvBankcardNumber;
        this.tvD0Tips = tvD0Tips;
        this.tvSignNotice = tvSignNotice;
        this.tvSingleDayAmount = tvSingleDayAmount;
        this.tvSingleDayTitle = tvSingleDayTitle;
        this.tvSingleLimitAmount = tvSingleLimitAmount;
        this.tvSingleMonthAmount = tvSingleMonthAmount;
        this.tvSingleMonthTitle = tvSingleMonthTitle;
        this.tvSingleTitle = tvSingleTitle;
        this.tvUnbindBankcard = tvUnbindBankcard;
        this.tvUpdateBankcard = tvUpdateBankcard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUnbindPayBankcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUnbindPayBankcardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; a parent, when given, supplies layout parameters. The explicit
        // addView below is the only attach step and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_unbind_pay_bankcard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUnbindPayBankcardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each step overwrites id before its lookup, so a break leaves id naming the view that
            // was not found.
            id = R.id.bank_layout;
            ConstraintLayout bankLayout = rootView.findViewById(id);
            if (bankLayout == null) {
                break missingId;
            }
            id = R.id.bank_logo;
            AppCompatImageView bankLogo = rootView.findViewById(id);
            if (bankLogo == null) {
                break missingId;
            }
            id = R.id.line_single_day_amount;
            View lineSingleDayAmount = rootView.findViewById(id);
            if (lineSingleDayAmount == null) {
                break missingId;
            }
            id = R.id.line_single_limit_amount;
            View lineSingleLimitAmount = rootView.findViewById(id);
            if (lineSingleLimitAmount == null) {
                break missingId;
            }
            id = R.id.line_update_bankcard;
            View lineUpdateBankcard = rootView.findViewById(id);
            if (lineUpdateBankcard == null) {
                break missingId;
            }
            // No null check is needed because the root comes from the caller. The cast runs here,
            // after the first five lookups, so a root that is not a ConstraintLayout fails with
            // ClassCastException before the remaining lookups.
            ConstraintLayout pageRootLayout = (ConstraintLayout) rootView;

            id = R.id.single_day_line;
            View singleDayLine = rootView.findViewById(id);
            if (singleDayLine == null) {
                break missingId;
            }
            id = R.id.single_group;
            Group singleGroup = rootView.findViewById(id);
            if (singleGroup == null) {
                break missingId;
            }
            id = R.id.top_layout;
            View topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }
            // The title bar is bound as soon as its view is found, before the remaining fourteen
            // text views are checked.
            LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

            id = R.id.tv_bank_holder;
            AppCompatTextView tvBankHolder = rootView.findViewById(id);
            if (tvBankHolder == null) {
                break missingId;
            }
            id = R.id.tv_bank_name;
            AppCompatTextView tvBankName = rootView.findViewById(id);
            if (tvBankName == null) {
                break missingId;
            }
            id = R.id.tv_bank_type;
            AppCompatTextView tvBankType = rootView.findViewById(id);
            if (tvBankType == null) {
                break missingId;
            }
            id = R.id.tv_bankcard_number;
            AppCompatTextView tvBankcardNumber = rootView.findViewById(id);
            if (tvBankcardNumber == null) {
                break missingId;
            }
            id = R.id.tv_d0_tips;
            AppCompatTextView tvD0Tips = rootView.findViewById(id);
            if (tvD0Tips == null) {
                break missingId;
            }
            id = R.id.tv_sign_notice;
            MarqueeTextView tvSignNotice = rootView.findViewById(id);
            if (tvSignNotice == null) {
                break missingId;
            }
            id = R.id.tv_single_day_amount;
            AppCompatTextView tvSingleDayAmount = rootView.findViewById(id);
            if (tvSingleDayAmount == null) {
                break missingId;
            }
            id = R.id.tv_single_day_title;
            AppCompatTextView tvSingleDayTitle = rootView.findViewById(id);
            if (tvSingleDayTitle == null) {
                break missingId;
            }
            id = R.id.tv_single_limit_amount;
            AppCompatTextView tvSingleLimitAmount = rootView.findViewById(id);
            if (tvSingleLimitAmount == null) {
                break missingId;
            }
            id = R.id.tv_single_month_amount;
            AppCompatTextView tvSingleMonthAmount = rootView.findViewById(id);
            if (tvSingleMonthAmount == null) {
                break missingId;
            }
            id = R.id.tv_single_month_title;
            AppCompatTextView tvSingleMonthTitle = rootView.findViewById(id);
            if (tvSingleMonthTitle == null) {
                break missingId;
            }
            id = R.id.tv_single_title;
            AppCompatTextView tvSingleTitle = rootView.findViewById(id);
            if (tvSingleTitle == null) {
                break missingId;
            }
            id = R.id.tv_unbind_bankcard;
            AppCompatTextView tvUnbindBankcard = rootView.findViewById(id);
            if (tvUnbindBankcard == null) {
                break missingId;
            }
            // Last lookup; reaching the return below means all twenty-two lookups found views.
            id = R.id.tv_update_bankcard;
            AppCompatTextView tvUpdateBankcard = rootView.findViewById(id);
            if (tvUpdateBankcard == null) {
                break missingId;
            }

            // rootView is cast a second time here and passed alongside pageRootLayout, so both
            // constructor arguments are the same object.
            return new ActivityUnbindPayBankcardBinding((ConstraintLayout) rootView, bankLayout,
                    bankLogo, lineSingleDayAmount, lineSingleLimitAmount, lineUpdateBankcard,
                    pageRootLayout, singleDayLine, singleGroup, binding_topLayout, tvBankHolder,
                    tvBankName, tvBankType, tvBankcardNumber, tvD0Tips, tvSignNotice,
                    tvSingleDayAmount, tvSingleDayTitle, tvSingleLimitAmount, tvSingleMonthAmount,
                    tvSingleMonthTitle, tvSingleTitle, tvUnbindBankcard, tvUpdateBankcard);
        }
        // For example, if only tv_d0_tips were absent, the first twelve lookups pass, id is left
        // at tv_d0_tips, and its resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
