/*
 * Turns the activity_device_manager_add layout into typed references to its edit field, checkbox,
 * button, image, texts and included top bar. Both inflate overloads end in bind, which finds each
 * required view by ID in sequence and wraps the top bar through LayoutTopTitleBinding.bind. It
 * throws on the first view it cannot find, so a returned binding never carries a null view field.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class ActivityDeviceManagerAddBinding implements ViewBinding {
    public final AppCompatButton btnAddDevice;
    public final AppCompatCheckBox checkAgreement;
    public final AppCompatEditText edDeviceSn;
    public final AppCompatImageView ivScanSn;
    private final ConstraintLayout rootView;
    public final AppCompatTextView titleDeviceSn;
    public final LayoutTopTitleBinding topLayout;
    public final AppCompatTextView tvSnTip;

    private ActivityDeviceManagerAddBinding(ConstraintLayout rootView, AppCompatButton btnAddDevice, AppCompatCheckBox checkAgreement, AppCompatEditText edDeviceSn, AppCompatImageView ivScanSn, AppCompatTextView titleDeviceSn, LayoutTopTitleBinding topLayout, AppCompatTextView tvSnTip) {
        this.rootView = rootView;
        this.btnAddDevice = btnAddDevice;
        this.checkAgreement = checkAgreement;
        this.edDeviceSn = edDeviceSn;
        this.ivScanSn = ivScanSn;
        this.titleDeviceSn = titleDeviceSn;
        this.topLayout = topLayout;
        this.tvSnTip = tvSnTip;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDeviceManagerAddBinding inflate(LayoutInflater inflater) {
        // Passes null and false, so the root is inflated without a parent and left detached.
        return inflate(inflater, null, false);
    }

    public static ActivityDeviceManagerAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the call returns this layout's own root, which bind needs;
        // attaching to the parent happens next and only when requested.
        View root = inflater.inflate(R.layout.activity_device_manager_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDeviceManagerAddBinding bind(View rootView) {
        // id is updated before each lookup, so on any failed check it names the view that was not
        // found, and the lookups after it are skipped.
        int id = R.id.btn_add_device;
        AppCompatButton btnAddDevice = (AppCompatButton) rootView.findViewById(id);
        if (btnAddDevice != null) {
            id = R.id.check_agreement;
            AppCompatCheckBox checkAgreement = (AppCompatCheckBox) rootView.findViewById(id);
            if (checkAgreement != null) {
                id = R.id.ed_device_sn;
                AppCompatEditText edDeviceSn = (AppCompatEditText) rootView.findViewById(id);
                if (edDeviceSn != null) {
                    id = R.id.iv_scan_sn;
                    AppCompatImageView ivScanSn = (AppCompatImageView) rootView.findViewById(id);
                    if (ivScanSn != null) {
                        id = R.id.title_device_sn;
                        AppCompatTextView titleDeviceSn = (AppCompatTextView) rootView.findViewById(id);
                        if (titleDeviceSn != null) {
                            id = R.id.top_layout;
                            // Only the presence of the included top bar is checked here; its inner
                            // views are resolved by LayoutTopTitleBinding.bind.
                            View topTitle = rootView.findViewById(id);
                            if (topTitle != null) {
                                LayoutTopTitleBinding topLayout = LayoutTopTitleBinding.bind(topTitle);
                                id = R.id.tv_sn_tip;
                                AppCompatTextView tvSnTip = (AppCompatTextView) rootView.findViewById(id);
                                if (tvSnTip != null) {
                                    // The root cast means this layout must have a ConstraintLayout
                                    // at its top; any other root type fails with a
                                    // ClassCastException.
                                    return new ActivityDeviceManagerAddBinding((ConstraintLayout) rootView, btnAddDevice, checkAgreement, edDeviceSn, ivScanSn, titleDeviceSn, topLayout, tvSnTip);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view up to title_device_sn is present but top_layout is absent, id is
        // R.id.top_layout, and the exception message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
