/*
 * Gives typed access to the trade purchase screen's layout: its transaction-number image and its
 * included title bar. Both inflate overloads pass the inflated root to bind. bind finds each
 * required child by id in a fixed order and only then calls the private constructor, so no
 * instance is built while a child is missing. The one-argument inflate passes no parent, so the
 * inflated root gets no parent-derived layout parameters.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

/**
 * A view binding class for the layout file R.layout.activity_trade_purchase.
 */
@SuppressWarnings("all")
public final class ActivityTradePurchaseBinding implements ViewBinding {
    /**
     * Same object as the view handed to bind, narrowed to ConstraintLayout by a cast there; a root
     * of any other class fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivTransNo;

    /**
     * Nested binding wrapping the view found under top_layout, so the title bar's children are
     * reached through it rather than from this root.
     */
    @NonNull
    public final LayoutTopTitleBinding topLayout;

    private ActivityTradePurchaseBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivTransNo, @NonNull LayoutTopTitleBinding topLayout) {
        this.rootView = rootView;
        this.ivTransNo = ivTransNo;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTradePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTradePurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so a non-null parent only lends layout
        // parameters here. The add happens below, and that step needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_trade_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTradePurchaseBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_trans_no;
            AppCompatImageView ivTransNo = rootView.findViewById(id);
            if (ivTransNo == null) {
                break missingId;
            }
            id = R.id.top_layout;
            View topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }
            LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

            return new ActivityTradePurchaseBinding((ConstraintLayout) rootView, ivTransNo,
                    binding_topLayout);
        }
        // id holds the lookup that failed: for a layout without top_layout, iv_trans_no passes, id
        // becomes top_layout, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
