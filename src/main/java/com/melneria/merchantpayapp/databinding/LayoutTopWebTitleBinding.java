/*
 * Holds direct references to the four child views of the web page title bar, so callers avoid
 * repeated lookups. inflate builds the view tree and passes it to bind. bind looks up each
 * required id in a fixed order, then either builds the holder or throws naming the first missing
 * id. getRoot returns the ConstraintLayout root.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

/**
 * Title bar of the web page screen, layout_top_web_title (included as top_layout).
 */
public final class LayoutTopWebTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View fakeStatusbarView;

  @NonNull
  public final AppCompatImageView ivClosePage;

  @NonNull
  public final AppCompatImageView ivReturnBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutTopWebTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fakeStatusbarView, @NonNull AppCompatImageView ivClosePage,
      @NonNull AppCompatImageView ivReturnBack, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.fakeStatusbarView = fakeStatusbarView;
    this.ivClosePage = ivClosePage;
    this.ivReturnBack = ivReturnBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopWebTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopWebTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout params still come from parent, while the
    // attach itself is done explicitly below.
    View root = inflater.inflate(R.layout.layout_top_web_title, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopWebTitleBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.fake_statusbar_view;
      View fakeStatusbarView = rootView.findViewById(id);
      if (fakeStatusbarView == null) {
        break missingId;
      }

      id = R.id.iv_close_page;
      AppCompatImageView ivClosePage = rootView.findViewById(id);
      if (ivClosePage == null) {
        break missingId;
      }

      id = R.id.iv_return_back;
      AppCompatImageView ivReturnBack = rootView.findViewById(id);
      if (ivReturnBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new LayoutTopWebTitleBinding((ConstraintLayout) rootView, fakeStatusbarView,
          ivClosePage, ivReturnBack, tvTitle);
    }
    // Turns the numeric id into its full resource name, which makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
