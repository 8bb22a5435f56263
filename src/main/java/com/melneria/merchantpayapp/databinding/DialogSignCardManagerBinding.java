/*
 * Binds dialog_sign_card_manager, a ConstraintLayout root with two AppCompatTextViews, to final
 * fields. inflate produces the tree and bind checks the two IDs before calling the private
 * constructor. A missing ID ends in a NullPointerException that carries its resource name.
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

public final class DialogSignCardManagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * dialog_cancel is also an ID in DialogSettleModeModifyBinding; each binding looks it up only
     * within its own root view.
     */
    @NonNull
    public final AppCompatTextView dialogCancel;

    @NonNull
    public final AppCompatTextView dialogUnbindCard;

    private DialogSignCardManagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView dialogCancel,
            @NonNull AppCompatTextView dialogUnbindCard) {
        this.rootView = rootView;
        this.dialogCancel = dialogCancel;
        this.dialogUnbindCard = dialogUnbindCard;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSignCardManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the view is added to parent after inflation, so parent must
     * then be non-null for addView to work.
     */
    @NonNull
    public static DialogSignCardManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_sign_card_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSignCardManagerBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // Two checks run, dialog_cancel and then dialog_unbind_card; if both are missing, only
        // dialog_cancel is named.
        missingId: {
            id = R.id.dialog_cancel;
            AppCompatTextView dialogCancel = rootView.findViewById(id);
            if (dialogCancel == null) {
                break missingId;
            }

            id = R.id.dialog_unbind_card;
            AppCompatTextView dialogUnbindCard = rootView.findViewById(id);
            if (dialogUnbindCard == null) {
                break missingId;
            }

            return new DialogSignCardManagerBinding((ConstraintLayout) rootView, dialogCancel,
                    dialogUnbindCard);
        }
        // For example, a missing dialog_unbind_card leaves id at R.id.dialog_unbind_card, and the
        // message ends with id/dialog_unbind_card.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
