/*
 * Turns the activity_device_manager_list layout, which holds a RecyclerView and an included top
 * bar, into a binding with typed references to both. inflate ends in bind, which checks the list
 * first and then the top bar, and throws with the missing view's resource name if either is
 * absent.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class ActivityDeviceManagerListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView rvDeviceList;
    public final LayoutTopTitleBinding topLayout;

    private ActivityDeviceManagerListBinding(ConstraintLayout rootView, RecyclerView rvDeviceList, LayoutTopTitleBinding topLayout) {
        this.rootView = rootView;
        this.rvDeviceList = rvDeviceList;
        this.topLayout = topLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDeviceManagerListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDeviceManagerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind gets this layout's own root; attaching to a parent
        // is a separate, optional step.
        View root = inflater.inflate(R.layout.activity_device_manager_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If rv_device_list is missing, top_layout is never searched and the error names
     * rv_device_list.
     */
    public static ActivityDeviceManagerListBinding bind(View rootView) {
        int id = R.id.rv_device_list;
        RecyclerView rvDeviceList = (RecyclerView) rootView.findViewById(id);
        if (rvDeviceList != null) {
            id = R.id.top_layout;
            View topTitle = rootView.findViewById(id);
            if (topTitle != null) {
                LayoutTopTitleBinding topLayout = LayoutTopTitleBinding.bind(topTitle);
                // The cast requires a ConstraintLayout root; the top-bar binding comes from
                // LayoutTopTitleBinding.bind on the view that was found.
                return new ActivityDeviceManagerListBinding((ConstraintLayout) rootView, rvDeviceList, topLayout);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
