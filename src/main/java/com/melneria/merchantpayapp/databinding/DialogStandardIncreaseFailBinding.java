/*
 * Binds dialog_standard_increase_fail, whose root is a LinearLayoutCompat, to two buttons and two
 * text views in final fields. Inflation goes through bind, which resolves the four IDs in order
 * and constructs the binding only when all of them exist. Otherwise it throws a
 * NullPointerException with the resource name of the first missing view. getRoot returns the
 * LinearLayoutCompat so it can serve as a dialog's content view.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class DialogStandardIncreaseFailBinding implements ViewBinding {
    /**
     * A LinearLayoutCompat root; the cast in bind requires the layout's top element to be this
     * class or a subclass.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton btnClose;

    @NonNull
    public final AppCompatButton btnSubmitAgain;

    @NonNull
    public final AppCompatTextView tvFailReason;

    @NonNull
    public final AppCompatTextView tvFailType;

    private DialogStandardIncreaseFailBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnSubmitAgain,
            @NonNull AppCompatTextView tvFailReason, @NonNull AppCompatTextView tvFailType) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnSubmitAgain = btnSubmitAgain;
        this.tvFailReason = tvFailReason;
        this.tvFailType = tvFailType;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStandardIncreaseFailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root's XML layout params are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStandardIncreaseFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept separate from inflation, so the returned root, not parent, is what
        // bind receives.
        View root = inflater.inflate(R.layout.dialog_standard_increase_fail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStandardIncreaseFailBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // Lookups run in the order btn_close, btn_submit_again, tv_fail_reason, tv_fail_type.
        missingId: {
            id = R.id.btn_close;
            AppCompatButton btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_submit_again;
            AppCompatButton btnSubmitAgain = rootView.findViewById(id);
            if (btnSubmitAgain == null) {
                break missingId;
            }

            id = R.id.tv_fail_reason;
            AppCompatTextView tvFailReason = rootView.findViewById(id);
            if (tvFailReason == null) {
                break missingId;
            }

            id = R.id.tv_fail_type;
            AppCompatTextView tvFailType = rootView.findViewById(id);
            if (tvFailType == null) {
                break missingId;
            }

            return new DialogStandardIncreaseFailBinding((LinearLayoutCompat) rootView, btnClose,
                    btnSubmitAgain, tvFailReason, tvFailType);
        }
        // For example, if both buttons resolve but tv_fail_reason does not, id is
        // R.id.tv_fail_reason and the message ends with id/tv_fail_reason.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
