/*
 * Binds dialog_standard_increase_success, a LinearLayoutCompat root with two AppCompatButtons, to
 * final fields. inflate creates and optionally attaches the tree, then bind checks both IDs and
 * builds the binding only if each is found. The first missing ID produces a NullPointerException
 * carrying its resource name.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class DialogStandardIncreaseSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton btnExchangeStore;

    /**
     * Typed AppCompatButton even though its name starts with tv; the lookup below uses the same
     * type.
     */
    @NonNull
    public final AppCompatButton tvJustSee;

    private DialogStandardIncreaseSuccessBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton btnExchangeStore, @NonNull AppCompatButton tvJustSee) {
        this.rootView = rootView;
        this.btnExchangeStore = btnExchangeStore;
        this.tvJustSee = tvJustSee;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStandardIncreaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStandardIncreaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that bind gets the layout root; attachment, if requested, follows
        // by addView.
        View root = inflater.inflate(R.layout.dialog_standard_increase_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStandardIncreaseSuccessBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // btn_exchange_store is checked first and tv_just_see second; the first null stops the
        // lookups.
        missingId: {
            id = R.id.btn_exchange_store;
            AppCompatButton btnExchangeStore = rootView.findViewById(id);
            if (btnExchangeStore == null) {
                break missingId;
            }

            id = R.id.tv_just_see;
            AppCompatButton tvJustSee = rootView.findViewById(id);
            if (tvJustSee == null) {
                break missingId;
            }

            return new DialogStandardIncreaseSuccessBinding((LinearLayoutCompat) rootView,
                    btnExchangeStore, tvJustSee);
        }
        // For example, with tv_just_see absent, id remains R.id.tv_just_see and the exception
        // message ends with id/tv_just_see.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
