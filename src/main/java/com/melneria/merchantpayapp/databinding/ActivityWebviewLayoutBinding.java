/*
 * Binds the web page screen: an included web-style title bar and a WebView. Both inflate overloads
 * hand the inflated root to bind, which resolves top_layout and then webView and throws with the
 * name of the first missing id. The private constructor only receives fully resolved views.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

/**
 * A view binding class for the layout file R.layout.activity_webview_layout.
 */
@SuppressWarnings("all")
public final class ActivityWebviewLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A LayoutTopWebTitleBinding, unlike the LayoutTopTitleBinding used by the other screens here,
     * built from the view found at top_layout.
     */
    @NonNull
    public final LayoutTopWebTitleBinding topLayout;

    @NonNull
    public final WebView webView;

    private ActivityWebviewLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutTopWebTitleBinding topLayout, @NonNull WebView webView) {
        this.rootView = rootView;
        this.topLayout = topLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters during inflation; attaching is done separately
        // below and needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_webview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebviewLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.top_layout;
            View topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }
            // Built before the WebView check, so this nested bind runs even when webView is
            // missing.
            LayoutTopWebTitleBinding binding_topLayout = LayoutTopWebTitleBinding.bind(topLayout);

            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityWebviewLayoutBinding((ConstraintLayout) rootView,
                    binding_topLayout, webView);
        }
        // id holds whichever of the two lookups failed; with both views absent it is top_layout,
        // since the block exits on the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
