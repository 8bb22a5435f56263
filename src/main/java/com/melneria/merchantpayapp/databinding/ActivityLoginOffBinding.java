/*
 * Wraps the views of the activity_login_off layout in one object. inflate builds the view tree and
 * hands its root to bind, which looks up each required child by ID, stops at the first one that is
 * absent, and otherwise stores them all as final fields. The top_layout child is wrapped in its
 * own LayoutTopTitleBinding rather than held as a View. Callers use getRoot as the content view
 * and read the public fields for direct access to the widgets.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class ActivityLoginOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatRadioButton rbFive;

  @NonNull
  public final AppCompatRadioButton rbFour;

  @NonNull
  public final AppCompatRadioButton rbOne;

  @NonNull
  public final AppCompatRadioButton rbThree;

  @NonNull
  public final AppCompatRadioButton rbTwo;

  @NonNull
  public final RadioGroup rgReason;

  /**
   * Holds a binding object for the included title bar, not a View; its inner views are reached
   * through that object's fields.
   */
  @NonNull
  public final LayoutTopTitleBinding topLayout;

  @NonNull
  public final TextView tvLoginOffTitle;

  private ActivityLoginOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatRadioButton rbFive,
      @NonNull AppCompatRadioButton rbFour, @NonNull AppCompatRadioButton rbOne,
      @NonNull AppCompatRadioButton rbThree, @NonNull AppCompatRadioButton rbTwo,
      @NonNull RadioGroup rgReason, @NonNull LayoutTopTitleBinding topLayout,
      @NonNull TextView tvLoginOffTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.rbFive = rbFive;
    this.rbFour = rbFour;
    this.rbOne = rbOne;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
    this.rgReason = rgReason;
    this.topLayout = topLayout;
    this.tvLoginOffTitle = tvLoginOffTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOffBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached
    // until the caller adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params that suit it. Attaching
    // is always refused here and done by hand below, so when attachToParent is true the parent
    // must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before it searches, so a break leaves id naming the view
    // that was not found. For example, if rb_five exists but rb_four does not, the throw below
    // reports rb_four, and the views after it are never searched.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rb_five;
      AppCompatRadioButton rbFive = rootView.findViewById(id);
      if (rbFive == null) {
        break missingId;
      }

      id = R.id.rb_four;
      AppCompatRadioButton rbFour = rootView.findViewById(id);
      if (rbFour == null) {
        break missingId;
      }

      id = R.id.rb_one;
      AppCompatRadioButton rbOne = rootView.findViewById(id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rb_three;
      AppCompatRadioButton rbThree = rootView.findViewById(id);
      if (rbThree == null) {
        break missingId;
      }

      id = R.id.rb_two;
      AppCompatRadioButton rbTwo = rootView.findViewById(id);
      if (rbTwo == null) {
        break missingId;
      }

      id = R.id.rg_reason;
      RadioGroup rgReason = rootView.findViewById(id);
      if (rgReason == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // Reached only once the included root is found; the nested binding is then built from that
      // view.
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      id = R.id.tv_login_off_title;
      TextView tvLoginOffTitle = rootView.findViewById(id);
      if (tvLoginOffTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityLoginOffBinding((ConstraintLayout) rootView, btnSubmit, rbFive, rbFour,
          rbOne, rbThree, rbTwo, rgReason, binding_topLayout, tvLoginOffTitle);
    }
    // The message carries the full resource name in package:type/entry form, such as
    // "com.melneria.merchantpayapp:id/rb_five".
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so every field of a binding that bind
    // returns is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
