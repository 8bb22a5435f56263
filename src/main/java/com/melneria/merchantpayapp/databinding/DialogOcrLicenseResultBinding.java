/*
 * Binds the dialog_ocr_license_result layout: its ConstraintLayout root, two buttons, three text
 * views and two plain Views, all held in final fields. Both inflate overloads inflate the layout
 * detached and pass it to bind. bind checks the seven IDs in declaration order and constructs the
 * binding only when all of them resolve. The two plain View fields carry only the View type, so
 * code using them gets no widget-specific methods.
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

public final class DialogOcrLicenseResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnTrue;

    /**
     * Typed only as View, so any widget class placed in the layout under this ID passes the
     * lookup.
     */
    @NonNull
    public final View ocrLicenseDivider;

    @NonNull
    public final AppCompatTextView tvLicenseSubTitle;

    @NonNull
    public final AppCompatTextView tvLicenseTitle;

    @NonNull
    public final AppCompatTextView tvOcrLicenseNumber;

    /**
     * Like ocrLicenseDivider, this is declared as a plain View, so findViewById needs no narrower
     * type for it.
     */
    @NonNull
    public final View viewMiddle;

    private DialogOcrLicenseResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnTrue,
            @NonNull View ocrLicenseDivider, @NonNull AppCompatTextView tvLicenseSubTitle,
            @NonNull AppCompatTextView tvLicenseTitle,
            @NonNull AppCompatTextView tvOcrLicenseNumber, @NonNull View viewMiddle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnTrue = btnTrue;
        this.ocrLicenseDivider = ocrLicenseDivider;
        this.tvLicenseSubTitle = tvLicenseSubTitle;
        this.tvLicenseTitle = tvLicenseTitle;
        this.tvOcrLicenseNumber = tvOcrLicenseNumber;
        this.viewMiddle = viewMiddle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOcrLicenseResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOcrLicenseResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_ocr_license_result, parent, false);
        // Attachment is done here rather than by the inflater, so bind always receives the
        // inflated root itself. When asked to attach, the inflater would return the parent
        // instead.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOcrLicenseResultBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // Lookups run from btn_cancel first to view_middle last; when several views are missing,
        // only the earliest in this order is named.
        missingId: {
            id = R.id.btn_cancel;
            AppCompatButton btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_true;
            AppCompatButton btnTrue = rootView.findViewById(id);
            if (btnTrue == null) {
                break missingId;
            }

            id = R.id.ocr_license_divider;
            View ocrLicenseDivider = rootView.findViewById(id);
            if (ocrLicenseDivider == null) {
                break missingId;
            }

            id = R.id.tv_license_sub_title;
            AppCompatTextView tvLicenseSubTitle = rootView.findViewById(id);
            if (tvLicenseSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_license_title;
            AppCompatTextView tvLicenseTitle = rootView.findViewById(id);
            if (tvLicenseTitle == null) {
                break missingId;
            }

            id = R.id.tv_ocr_license_number;
            AppCompatTextView tvOcrLicenseNumber = rootView.findViewById(id);
            if (tvOcrLicenseNumber == null) {
                break missingId;
            }

            id = R.id.view_middle;
            View viewMiddle = rootView.findViewById(id);
            if (viewMiddle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root throws a
            // ClassCastException instead of the missing-view error.
            return new DialogOcrLicenseResultBinding((ConstraintLayout) rootView, btnCancel,
                    btnTrue, ocrLicenseDivider, tvLicenseSubTitle, tvLicenseTitle,
                    tvOcrLicenseNumber, viewMiddle);
        }
        // If only view_middle is missing, the six earlier lookups succeed, id ends as
        // R.id.view_middle, and the thrown NullPointerException names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
