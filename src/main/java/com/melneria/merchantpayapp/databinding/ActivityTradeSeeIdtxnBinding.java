/*
 * Binds a screen that shows a transaction number as both an image and a text view, plus the
 * included title bar. Either inflate overload ends in bind, which checks iv_trans_no, top_layout
 * and tv_trans_no in that order and throws on the first one that is absent. Only when all three
 * are found does the private constructor run.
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
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

/**
 * A view binding class for the layout file R.layout.activity_trade_see_idtxn.
 */
@SuppressWarnings("all")
public final class ActivityTradeSeeIdtxnBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts its argument to ConstraintLayout before storing it, so the
     * layout's root must be that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivTransNo;

    @NonNull
    public final LayoutTopTitleBinding topLayout;

    /**
     * Looked up last, after the nested title binding has already been built from top_layout.
     */
    @NonNull
    public final AppCompatTextView tvTransNo;

    private ActivityTradeSeeIdtxnBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivTransNo, @NonNull LayoutTopTitleBinding topLayout,
            @NonNull AppCompatTextView tvTransNo) {
        this.rootView = rootView;
        this.ivTransNo = ivTransNo;
        this.topLayout = topLayout;
        this.tvTransNo = tvTransNo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTradeSeeIdtxnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTradeSeeIdtxnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind runs on the bare root. Adding it afterwards is the only
        // attach step, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_trade_see_idtxn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTradeSeeIdtxnBinding bind(@NonNull View rootView) {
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
            // Runs before tv_trans_no is checked, so with the text view absent this nested bind
            // still executes and its result is then dropped by the throw.
            LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

            id = R.id.tv_trans_no;
            AppCompatTextView tvTransNo = rootView.findViewById(id);
            if (tvTransNo == null) {
                break missingId;
            }

            return new ActivityTradeSeeIdtxnBinding((ConstraintLayout) rootView, ivTransNo,
                    binding_topLayout, tvTransNo);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
