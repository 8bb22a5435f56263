/*
 * Binds dialog_permission_desc: a ConstraintLayout root, one button and three text views kept as
 * final fields. Inflation and binding follow one path, inflate then bind. bind builds an instance
 * only when all four IDs are found, so every field is non-null once the object exists.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class DialogPermissionDescBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton dialogAgree;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvExitApp;

    @NonNull
    public final AppCompatTextView tvNotice;

    /**
     * Private, so instances come only from bind, and only after every lookup has succeeded.
     */
    private DialogPermissionDescBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton dialogAgree, @NonNull AppCompatTextView tvContent,
            @NonNull AppCompatTextView tvExitApp, @NonNull AppCompatTextView tvNotice) {
        this.rootView = rootView;
        this.dialogAgree = dialogAgree;
        this.tvContent = tvContent;
        this.tvExitApp = tvExitApp;
        this.tvNotice = tvNotice;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; adding the view by hand keeps root as the
        // inflated layout rather than the parent.
        View root = inflater.inflate(R.layout.dialog_permission_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionDescBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // Checks run in the order dialog_agree, tv_content, tv_exit_app, tv_notice, and no lookup
        // runs after the first failure.
        missingId: {
            id = R.id.dialog_agree;
            AppCompatButton dialogAgree = rootView.findViewById(id);
            if (dialogAgree == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_exit_app;
            AppCompatTextView tvExitApp = rootView.findViewById(id);
            if (tvExitApp == null) {
                break missingId;
            }

            id = R.id.tv_notice;
            AppCompatTextView tvNotice = rootView.findViewById(id);
            if (tvNotice == null) {
                break missingId;
            }

            return new DialogPermissionDescBinding((ConstraintLayout) rootView, dialogAgree,
                    tvContent, tvExitApp, tvNotice);
        }
        // getResourceName turns the numeric ID into a readable package:id/name string; for
        // example, a missing tv_exit_app gives a message ending in id/tv_exit_app.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
