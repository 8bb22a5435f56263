/*
 * Wraps the fragment_score_store layout, whose LinearLayout root exposes no child views, so bind
 * only checks and casts the root.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class FragmentScoreStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentScoreStoreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoreStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoreStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_score_store, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoreStoreBinding bind(@NonNull View rootView) {
    // Explicit null check, as no child lookups would touch rootView first; a null root fails here
    // with the message rootView rather than yielding a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a LinearLayout.
    return new FragmentScoreStoreBinding((LinearLayout) rootView);
  }
}
