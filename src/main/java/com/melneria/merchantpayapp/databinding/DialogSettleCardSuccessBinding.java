/*
 * Binds dialog_settle_card_success, whose root is a LinearLayout, to a button, an image view and a
 * text view held in final fields. inflate creates the tree and hands it to bind. bind resolves the
 * three IDs in order and throws a NullPointerException naming the first one that is absent.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class DialogSettleCardSuccessBinding implements ViewBinding {
    /**
     * A LinearLayout here, unlike the ConstraintLayout roots of most other dialogs, because bind
     * casts the root to this type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnTrue;

    @NonNull
    public final ImageView ivClose;

    /**
     * Plain TextView type; an AppCompatTextView in the layout also satisfies it, since it extends
     * TextView.
     */
    @NonNull
    public final TextView tvContent;

    private DialogSettleCardSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnTrue, @NonNull ImageView ivClose,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btnTrue = btnTrue;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSettleCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSettleCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_settle_card_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSettleCardSuccessBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // Three lookups run in the order btn_true, iv_close, tv_content. id keeps the last one
        // tried, which is the missing one when the block is left by break.
        missingId: {
            id = R.id.btn_true;
            AppCompatButton btnTrue = rootView.findViewById(id);
            if (btnTrue == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // Requires the layout's top element to be a LinearLayout or a subclass; otherwise the
            // cast throws before the constructor runs.
            return new DialogSettleCardSuccessBinding((LinearLayout) rootView, btnTrue, ivClose,
                    tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
