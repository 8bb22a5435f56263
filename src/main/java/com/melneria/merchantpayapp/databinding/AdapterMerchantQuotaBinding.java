/*
 * Binds one item layout that holds four text views for a card type and its single-transaction,
 * daily and monthly amounts. inflate, with or without a parent, produces the row and passes it to
 * bind. bind looks up the four ids in a fixed order and throws on the first missing one; otherwise
 * the private constructor stores them. No nested bindings are involved, so every field comes from
 * a lookup starting at the row root.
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

/**
 * A view binding class for the layout file R.layout.adapter_merchant_quota.
 */
@SuppressWarnings("all")
public final class AdapterMerchantQuotaBinding implements ViewBinding {
    /**
     * Row root returned by getRoot; bind casts it to ConstraintLayout, so the layout's top element
     * must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView adapterScanCardType;

    @NonNull
    public final AppCompatTextView adapterScanSingleDay;

    @NonNull
    public final AppCompatTextView adapterScanSingleMonth;

    @NonNull
    public final AppCompatTextView adapterScanSingleTransaction;

    private AdapterMerchantQuotaBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView adapterScanCardType,
            @NonNull AppCompatTextView adapterScanSingleDay,
            @NonNull AppCompatTextView adapterScanSingleMonth,
            @NonNull AppCompatTextView adapterScanSingleTransaction) {
        this.rootView = rootView;
        this.adapterScanCardType = adapterScanCardType;
        this.adapterScanSingleDay = adapterScanSingleDay;
        this.adapterScanSingleMonth = adapterScanSingleMonth;
        this.adapterScanSingleTransaction = adapterScanSingleTransaction;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMerchantQuotaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMerchantQuotaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given with attachToParent false, the row receives that parent's layout
        // parameters but is not added to it. With true, addView below attaches the row, and parent
        // must not be null.
        View root = inflater.inflate(R.layout.adapter_merchant_quota, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMerchantQuotaBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The order of checks decides which id is reported: if both the card type and
            // single-day views were missing, only adapter_scan_card_type would be named.
            id = R.id.adapter_scan_card_type;
            AppCompatTextView adapterScanCardType = rootView.findViewById(id);
            if (adapterScanCardType == null) {
                break missingId;
            }
            id = R.id.adapter_scan_single_day;
            AppCompatTextView adapterScanSingleDay = rootView.findViewById(id);
            if (adapterScanSingleDay == null) {
                break missingId;
            }
            id = R.id.adapter_scan_single_month;
            AppCompatTextView adapterScanSingleMonth = rootView.findViewById(id);
            if (adapterScanSingleMonth == null) {
                break missingId;
            }
            id = R.id.adapter_scan_single_transaction;
            AppCompatTextView adapterScanSingleTransaction = rootView.findViewById(id);
            if (adapterScanSingleTransaction == null) {
                break missingId;
            }

            // Argument order follows the constructor's parameters. Swapping two of these
            // same-typed text views would still compile but would wire the fields to the wrong
            // views.
            return new AdapterMerchantQuotaBinding((ConstraintLayout) rootView, adapterScanCardType,
                    adapterScanSingleDay, adapterScanSingleMonth, adapterScanSingleTransaction);
        }
        // Only reachable through a break, after which id is the failing lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
