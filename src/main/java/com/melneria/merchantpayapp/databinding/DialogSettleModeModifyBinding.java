/*
 * Binds dialog_settle_mode_modify: a ConstraintLayout root with nine children held as final
 * fields. The children are three AppCompatTextViews for cancel, tips and confirm, two
 * LinearLayoutCompat containers, and two pairs of radio and description text views. The
 * two-argument inflate inflates detached, optionally attaches, and calls bind. bind checks all
 * nine IDs in field order and builds the binding only when each is present. The radio fields are
 * plain text views, so they carry no checked state of their own.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class DialogSettleModeModifyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView dialogCancel;

    @NonNull
    public final AppCompatTextView dialogModeTips;

    @NonNull
    public final AppCompatTextView dialogSure;

    /**
     * A LinearLayoutCompat container; any children it has beyond the fields listed here are not
     * exposed by this binding.
     */
    @NonNull
    public final LinearLayoutCompat layoutCombineAccount;

    @NonNull
    public final LinearLayoutCompat layoutOnceAccount;

    /**
     * Typed AppCompatTextView despite the radio name, so it has no built-in checked state.
     */
    @NonNull
    public final AppCompatTextView radioCombineAccount;

    @NonNull
    public final AppCompatTextView radioOnceAccount;

    @NonNull
    public final AppCompatTextView tvCombineAccountDesc;

    @NonNull
    public final AppCompatTextView tvOnceAccountDesc;

    /**
     * Takes all nine views in bind's lookup order; if the layout gains or loses a view, the
     * parameters, the assignments and the call in bind must all change together.
     */
    private DialogSettleModeModifyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView dialogCancel, @NonNull AppCompatTextView dialogModeTips,
            @NonNull AppCompatTextView dialogSure,
            @NonNull LinearLayoutCompat layoutCombineAccount,
            @NonNull LinearLayoutCompat layoutOnceAccount,
            @NonNull AppCompatTextView radioCombineAccount,
            @NonNull AppCompatTextView radioOnceAccount,
            @NonNull AppCompatTextView tvCombineAccountDesc,
            @NonNull AppCompatTextView tvOnceAccountDesc) {
        this.rootView = rootView;
        this.dialogCancel = dialogCancel;
        this.dialogModeTips = dialogModeTips;
        this.dialogSure = dialogSure;
        this.layoutCombineAccount = layoutCombineAccount;
        this.layoutOnceAccount = layoutOnceAccount;
        this.radioCombineAccount = radioCombineAccount;
        this.radioOnceAccount = radioOnceAccount;
        this.tvCombineAccountDesc = tvCombineAccountDesc;
        this.tvOnceAccountDesc = tvOnceAccountDesc;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSettleModeModifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSettleModeModifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attaching, so that bind gets the layout root; parent, if
        // given, supplies layout params.
        View root = inflater.inflate(R.layout.dialog_settle_mode_modify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSettleModeModifyBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // Nine lookups run in field order. For example, with dialog_sure and tv_once_account_desc
        // both missing, the third lookup breaks out and only dialog_sure is reported.
        missingId: {
            id = R.id.dialog_cancel;
            AppCompatTextView dialogCancel = rootView.findViewById(id);
            if (dialogCancel == null) {
                break missingId;
            }

            id = R.id.dialog_mode_tips;
            AppCompatTextView dialogModeTips = rootView.findViewById(id);
            if (dialogModeTips == null) {
                break missingId;
            }

            id = R.id.dialog_sure;
            AppCompatTextView dialogSure = rootView.findViewById(id);
            if (dialogSure == null) {
                break missingId;
            }

            id = R.id.layout_combine_account;
            LinearLayoutCompat layoutCombineAccount = rootView.findViewById(id);
            if (layoutCombineAccount == null) {
                break missingId;
            }

            id = R.id.layout_once_account;
            LinearLayoutCompat layoutOnceAccount = rootView.findViewById(id);
            if (layoutOnceAccount == null) {
                break missingId;
            }

            id = R.id.radio_combine_account;
            AppCompatTextView radioCombineAccount = rootView.findViewById(id);
            if (radioCombineAccount == null) {
                break missingId;
            }

            id = R.id.radio_once_account;
            AppCompatTextView radioOnceAccount = rootView.findViewById(id);
            if (radioOnceAccount == null) {
                break missingId;
            }

            id = R.id.tv_combine_account_desc;
            AppCompatTextView tvCombineAccountDesc = rootView.findViewById(id);
            if (tvCombineAccountDesc == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return below means all nine IDs resolved.
            id = R.id.tv_once_account_desc;
            AppCompatTextView tvOnceAccountDesc = rootView.findViewById(id);
            if (tvOnceAccountDesc == null) {
                break missingId;
            }

            return new DialogSettleModeModifyBinding((ConstraintLayout) rootView, dialogCancel,
                    dialogModeTips, dialogSure, layoutCombineAccount, layoutOnceAccount,
                    radioCombineAccount, radioOnceAccount, tvCombineAccountDesc,
                    tvOnceAccountDesc);
        }
        // Reached only through a break, so id always names a view for which findViewById returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
