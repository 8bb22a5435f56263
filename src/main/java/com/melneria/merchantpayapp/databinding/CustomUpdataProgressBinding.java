/*
 * Wraps the update-progress layout's ConstraintLayout root and four child views, two text views
 * for progress and size, a progress bar and an install text view, in typed fields, so callers need
 * no repeated lookups. The inflate overloads build the view tree from the layout resource and pass
 * it to bind, and bind can also wrap a tree built elsewhere. bind resolves each required ID in
 * turn. It either returns a binding whose fields are all set, or throws naming the first ID it
 * could not find.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class CustomUpdataProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView downloadProgress;

  @NonNull
  public final ContentLoadingProgressBar downloadProgressBar;

  @NonNull
  public final TextView downloadSize;

  @NonNull
  public final TextView tvInstall;

  private CustomUpdataProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView downloadProgress, @NonNull ContentLoadingProgressBar downloadProgressBar,
      @NonNull TextView downloadSize, @NonNull TextView tvInstall) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadSize = downloadSize;
    this.tvInstall = tvInstall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUpdataProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUpdataProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToParent false even when the caller asks to attach, so
    // parent only supplies layout params; the addView below does the attaching, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_updata_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUpdataProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so leaving the block early keeps the first
    // missing ID in id; the code after the block turns that ID into a resource name for the error.
    missingId: {
      id = R.id.downloadProgress;
      TextView downloadProgress = rootView.findViewById(id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.downloadProgressBar;
      ContentLoadingProgressBar downloadProgressBar = rootView.findViewById(id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.downloadSize;
      TextView downloadSize = rootView.findViewById(id);
      if (downloadSize == null) {
        break missingId;
      }

      id = R.id.tv_install;
      TextView tvInstall = rootView.findViewById(id);
      if (tvInstall == null) {
        break missingId;
      }

      // The cast needs the tree's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new CustomUpdataProgressBinding((ConstraintLayout) rootView, downloadProgress,
          downloadProgressBar, downloadSize, tvInstall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
