/*
 * Wraps the view tree inflated from the dialog_new_message layout. It exposes the root
 * ConstraintLayout, one button and three text views as final fields. Both inflate overloads funnel
 * into bind, which finds every child by ID and only then calls the private constructor, so an
 * instance exists only when all four views were found. getRoot() returns the top view for whatever
 * code shows it, and the public fields give direct access to the children.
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

/**
 * New message pop-up
 */
public final class DialogNewMessageBinding implements ViewBinding {
    /**
     * Held as a ConstraintLayout because bind casts the root to that type; a root of any other
     * class fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnDefine;

    @NonNull
    public final AppCompatTextView tvMessageContent;

    @NonNull
    public final AppCompatTextView tvMessageTitle;

    @NonNull
    public final AppCompatTextView tvNoTips;

    private DialogNewMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnDefine, @NonNull AppCompatTextView tvMessageContent,
            @NonNull AppCompatTextView tvMessageTitle, @NonNull AppCompatTextView tvNoTips) {
        this.rootView = rootView;
        this.btnDefine = btnDefine;
        this.tvMessageContent = tvMessageContent;
        this.tvMessageTitle = tvMessageTitle;
        this.tvNoTips = tvNoTips;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. Passing parent still lets it build layout
        // params from that container, and attachment, when asked for, is done by addView below.
        View root = inflater.inflate(R.layout.dialog_new_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewMessageBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path while id still
        // holds the ID that was not found.
        missingId: {
            id = R.id.btn_define;
            AppCompatButton btnDefine = rootView.findViewById(id);
            if (btnDefine == null) {
                break missingId;
            }

            id = R.id.tv_message_content;
            AppCompatTextView tvMessageContent = rootView.findViewById(id);
            if (tvMessageContent == null) {
                break missingId;
            }

            id = R.id.tv_message_title;
            AppCompatTextView tvMessageTitle = rootView.findViewById(id);
            if (tvMessageTitle == null) {
                break missingId;
            }

            id = R.id.tv_no_tips;
            AppCompatTextView tvNoTips = rootView.findViewById(id);
            if (tvNoTips == null) {
                break missingId;
            }

            return new DialogNewMessageBinding((ConstraintLayout) rootView, btnDefine,
                    tvMessageContent, tvMessageTitle, tvNoTips);
        }
        // For example, if tv_message_title is absent, id holds R.id.tv_message_title and
        // getResourceName yields a package:id/tv_message_title style name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
