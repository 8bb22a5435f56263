/*
 * Gives typed access to the views of the settings screen layout, so callers need no lookups of
 * their own. Both inflate overloads end in bind, and bind can also take a root that was inflated
 * elsewhere. bind searches for eleven required children by id in a fixed order and builds the
 * instance only if all of them are present. The first absent view stops the search and raises a
 * NullPointerException naming it. The included header is exposed as its own LayoutTopTitleBinding
 * rather than as a plain view.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutAboutUs;

  @NonNull
  public final RelativeLayout layoutExchangePassword;

  @NonNull
  public final RelativeLayout layoutHelpFeedback;

  @NonNull
  public final RelativeLayout layoutLoginOff;

  @NonNull
  public final RelativeLayout layoutSeeAgreement;

  @NonNull
  public final RelativeLayout layoutVersionInfo;

  @NonNull
  public final AppCompatImageView rightMore;

  @NonNull
  public final AppCompatImageView rightRealMore;

  /**
   * Nested binding for the header include, built in bind from the view under top_layout, so the
   * header's children are reached through this field.
   */
  @NonNull
  public final LayoutTopTitleBinding topLayout;

  @NonNull
  public final AppCompatTextView tvExit;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutAboutUs, @NonNull RelativeLayout layoutExchangePassword,
      @NonNull RelativeLayout layoutHelpFeedback, @NonNull RelativeLayout layoutLoginOff,
      @NonNull RelativeLayout layoutSeeAgreement, @NonNull RelativeLayout layoutVersionInfo,
      @NonNull AppCompatImageView rightMore, @NonNull AppCompatImageView rightRealMore,
      @NonNull LayoutTopTitleBinding topLayout, @NonNull AppCompatTextView tvExit,
      @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.layoutAboutUs = layoutAboutUs;
    this.layoutExchangePassword = layoutExchangePassword;
    this.layoutHelpFeedback = layoutHelpFeedback;
    this.layoutLoginOff = layoutLoginOff;
    this.layoutSeeAgreement = layoutSeeAgreement;
    this.layoutVersionInfo = layoutVersionInfo;
    this.rightMore = rightMore;
    this.rightRealMore = rightRealMore;
    this.topLayout = topLayout;
    this.tvExit = tvExit;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout parameters;
    // attaching is done by hand below, so attachToParent true needs a non-null parent or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the error code after this block, with id still holding the
    // missing id; if layout_login_off were absent, the three lookups before it succeed, id is left
    // at R.id.layout_login_off, and no later view is searched.
    missingId: {
      id = R.id.layout_about_us;
      // findViewById's result is cast to the declared local type, so each view in the layout must
      // be of that class, or this line throws a ClassCastException.
      RelativeLayout layoutAboutUs = rootView.findViewById(id);
      if (layoutAboutUs == null) {
        break missingId;
      }

      id = R.id.layout_exchange_password;
      RelativeLayout layoutExchangePassword = rootView.findViewById(id);
      if (layoutExchangePassword == null) {
        break missingId;
      }

      id = R.id.layout_help_feedback;
      RelativeLayout layoutHelpFeedback = rootView.findViewById(id);
      if (layoutHelpFeedback == null) {
        break missingId;
      }

      id = R.id.layout_login_off;
      RelativeLayout layoutLoginOff = rootView.findViewById(id);
      if (layoutLoginOff == null) {
        break missingId;
      }

      id = R.id.layout_see_agreement;
      RelativeLayout layoutSeeAgreement = rootView.findViewById(id);
      if (layoutSeeAgreement == null) {
        break missingId;
      }

      id = R.id.layout_version_info;
      RelativeLayout layoutVersionInfo = rootView.findViewById(id);
      if (layoutVersionInfo == null) {
        break missingId;
      }

      id = R.id.right_more;
      AppCompatImageView rightMore = rootView.findViewById(id);
      if (rightMore == null) {
        break missingId;
      }

      id = R.id.right_real_more;
      AppCompatImageView rightRealMore = rootView.findViewById(id);
      if (rightRealMore == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Looked up as a plain View, since it only feeds LayoutTopTitleBinding.bind on the following
      // line.
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      id = R.id.tv_exit;
      AppCompatTextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast also requires the root itself to be
      // a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, layoutAboutUs,
          layoutExchangePassword, layoutHelpFeedback, layoutLoginOff, layoutSeeAgreement,
          layoutVersionInfo, rightMore, rightRealMore, binding_topLayout, tvExit, tvVersion);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
