/*
 * Binds an item layout with a RelativeLayout root and two ImageViews, fiv and ivDel. The code
 * follows the same path as the other bindings: inflate detached, optionally add to the parent,
 * then resolve fiv before iv_del and throw with the first missing id.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

/**
 * A view binding class for the layout file R.layout.adapter_seeuploadment.
 */
@SuppressWarnings("all")
public final class AdapterSeeuploadmentBinding implements ViewBinding {
    /**
     * Typed RelativeLayout, so bind's cast requires the layout's root element to be a
     * RelativeLayout rather than a ConstraintLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView fiv;

    @NonNull
    public final ImageView ivDel;

    private AdapterSeeuploadmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fiv,
            @NonNull ImageView ivDel) {
        this.rootView = rootView;
        this.fiv = fiv;
        this.ivDel = ivDel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSeeuploadmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSeeuploadmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives layout parameters only; the explicit addView, which runs when
        // attachToParent is true, needs parent to be non-null.
        View root = inflater.inflate(R.layout.adapter_seeuploadment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSeeuploadmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.fiv;
            ImageView fiv = rootView.findViewById(id);
            if (fiv == null) {
                break missingId;
            }
            id = R.id.iv_del;
            ImageView ivDel = rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

            // The same root is cast here, and both image views were found non-null above.
            return new AdapterSeeuploadmentBinding((RelativeLayout) rootView, fiv, ivDel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
