/*
 * Binds a dialog layout with a logo image, title and content text, a button row, and close and
 * update text views. Callers either inflate it or bind an existing root. bind checks seven ids in
 * order and throws a NullPointerException naming the first absent one; otherwise the private
 * constructor stores all seven along with the RelativeLayout root. Every child is a plain
 * framework widget, with no nested binding.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

/**
 * A view binding class for the layout file R.layout.custom_updata_dialog.
 */
@SuppressWarnings("all")
public final class CustomUpdataDialogBinding implements ViewBinding {
    /**
     * Root of the dialog content, returned by getRoot; a root of any other class fails bind's
     * cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    /**
     * LinearLayout found at lv_button. The close and update text views are separate fields, found
     * by id from the root rather than through this container.
     */
    @NonNull
    public final LinearLayout lvButton;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUpdate;

    /**
     * Declared as TextView, so the view at view_line must be a TextView or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView viewLine;

    private CustomUpdataDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
            @NonNull LinearLayout lvButton, @NonNull TextView tvClose, @NonNull TextView tvContent,
            @NonNull TextView tvTitle, @NonNull TextView tvUpdate, @NonNull TextView viewLine) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.lvButton = lvButton;
        this.tvClose = tvClose;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvUpdate = tvUpdate;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomUpdataDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomUpdataDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so with a parent the root only takes that parent's layout
        // parameters. addView below attaches it only when requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.custom_updata_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomUpdataDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Seven lookups follow, each setting id first so that a break leaves the failing one
            // recorded.
            id = R.id.iv_logo;
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.id.lv_button;
            LinearLayout lvButton = rootView.findViewById(id);
            if (lvButton == null) {
                break missingId;
            }
            id = R.id.tv_close;
            TextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }
            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_update;
            TextView tvUpdate = rootView.findViewById(id);
            if (tvUpdate == null) {
                break missingId;
            }
            id = R.id.view_line;
            // Last check; a break here would report view_line.
            TextView viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            return new CustomUpdataDialogBinding((RelativeLayout) rootView, ivLogo, lvButton,
                    tvClose, tvContent, tvTitle, tvUpdate, viewLine);
        }
        // For instance, a layout lacking tv_title passes iv_logo, lv_button, tv_close and
        // tv_content, then breaks with id at tv_title. getResourceName turns that id into the full
        // name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
