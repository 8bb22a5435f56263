/*
 * Binds the activity_current_city layout, keeping references to its image view, three text views
 * and the nested top title binding. inflate creates the tree and passes its root to bind. bind
 * finds each child by id and stops at the first one that is missing, throwing a
 * NullPointerException that names it. Otherwise it returns a binding whose getRoot is the given
 * root cast to ConstraintLayout.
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

public final class ActivityCurrentCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHomeLocation;

  @NonNull
  public final AppCompatTextView titleCurrentCity;

  /**
   * Here the included title layout sits under the id top_title_layout, not top_layout as in the
   * other bindings, so bind looks it up by that id.
   */
  @NonNull
  public final LayoutTopTitleBinding topTitleLayout;

  @NonNull
  public final AppCompatTextView tvCityName;

  @NonNull
  public final AppCompatTextView tvRefreshLocation;

  /**
   * Only bind calls this constructor, after checking every argument for null.
   */
  private ActivityCurrentCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHomeLocation, @NonNull AppCompatTextView titleCurrentCity,
      @NonNull LayoutTopTitleBinding topTitleLayout, @NonNull AppCompatTextView tvCityName,
      @NonNull AppCompatTextView tvRefreshLocation) {
    this.rootView = rootView;
    this.ivHomeLocation = ivHomeLocation;
    this.titleCurrentCity = titleCurrentCity;
    this.topTitleLayout = topTitleLayout;
    this.tvCityName = tvCityName;
    this.tvRefreshLocation = tvRefreshLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrentCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, parent.addView throws a NullPointerException, so a
   * parent must be passed whenever attaching.
   */
  @NonNull
  public static ActivityCurrentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches, so the returned view is
    // always the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_current_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block carries the id of the failed lookup to the exception code after it.
    missingId: {
      id = R.id.iv_home_location;
      AppCompatImageView ivHomeLocation = rootView.findViewById(id);
      if (ivHomeLocation == null) {
        break missingId;
      }

      id = R.id.title_current_city;
      AppCompatTextView titleCurrentCity = rootView.findViewById(id);
      if (titleCurrentCity == null) {
        break missingId;
      }

      id = R.id.top_title_layout;
      View topTitleLayout = rootView.findViewById(id);
      if (topTitleLayout == null) {
        break missingId;
      }
      LayoutTopTitleBinding binding_topTitleLayout = LayoutTopTitleBinding.bind(topTitleLayout);

      id = R.id.tv_city_name;
      AppCompatTextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_refresh_location;
      AppCompatTextView tvRefreshLocation = rootView.findViewById(id);
      if (tvRefreshLocation == null) {
        break missingId;
      }

      // The cast succeeds only if the root element of the layout is a ConstraintLayout. Otherwise
      // bind throws ClassCastException here, after all lookups have succeeded.
      return new ActivityCurrentCityBinding((ConstraintLayout) rootView, ivHomeLocation,
          titleCurrentCity, binding_topTitleLayout, tvCityName, tvRefreshLocation);
    }
    // getResourceName gives the full name, such as "com.melneria.merchantpayapp:id/tv_city_name",
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
