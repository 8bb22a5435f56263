/*
 * Gives typed references to the views of the activity_bankcard_manager layout: a TabLayout, a
 * ViewPager2, a LinearLayout, a plain view and the shared title bar. bind finds each by id in a
 * set order, wraps the title include in LayoutTopTitleBinding, and throws naming the first id it
 * cannot find. inflate only builds the tree and delegates to bind.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melneria.merchantpayapp.R;

public final class ActivityBankcardManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bankCardLayout;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final LayoutTopTitleBinding topLayout;

  /**
   * Typed as plain View, so any widget under top_line satisfies the lookup.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityBankcardManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bankCardLayout, @NonNull TabLayout tablayout,
      @NonNull LayoutTopTitleBinding topLayout, @NonNull View topLine,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.bankCardLayout = bankCardLayout;
    this.tablayout = tablayout;
    this.topLayout = topLayout;
    this.topLine = topLine;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankcardManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankcardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attachToRoot is false. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bankcard_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankcardManagerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bankCardLayout;
      LinearLayout bankCardLayout = rootView.findViewById(id);
      if (bankCardLayout == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before the remaining lookups, so its own bind
      // runs even if a later view turns out to be missing.
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = rootView.findViewById(id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, and any other root type throws
      // ClassCastException here.
      return new ActivityBankcardManagerBinding((ConstraintLayout) rootView, bankCardLayout,
          tablayout, binding_topLayout, topLine, viewpager2);
    }
    // Reached only by a break, when id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
