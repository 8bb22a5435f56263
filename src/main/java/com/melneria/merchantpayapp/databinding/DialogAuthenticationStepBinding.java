/*
 * Binds the authentication-step dialog's ConstraintLayout root to seven typed children: a button,
 * a step image and five text views. The two inflate overloads build the tree from the layout and
 * defer to bind. bind checks each ID and constructs the binding only after every one is found. The
 * fields are public and final, so callers read the views directly and cannot swap them after
 * construction.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class DialogAuthenticationStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGoAuth;

  @NonNull
  public final AppCompatImageView ivStepSign;

  @NonNull
  public final AppCompatTextView tvAuthenticationTips;

  @NonNull
  public final AppCompatTextView tvExitLogin;

  @NonNull
  public final AppCompatTextView tvStepOne;

  @NonNull
  public final AppCompatTextView tvStepThree;

  @NonNull
  public final AppCompatTextView tvTitleAuthentication;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null there.
   */
  private DialogAuthenticationStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGoAuth, @NonNull AppCompatImageView ivStepSign,
      @NonNull AppCompatTextView tvAuthenticationTips, @NonNull AppCompatTextView tvExitLogin,
      @NonNull AppCompatTextView tvStepOne, @NonNull AppCompatTextView tvStepThree,
      @NonNull AppCompatTextView tvTitleAuthentication) {
    this.rootView = rootView;
    this.btnGoAuth = btnGoAuth;
    this.ivStepSign = ivStepSign;
    this.tvAuthenticationTips = tvAuthenticationTips;
    this.tvExitLogin = tvExitLogin;
    this.tvStepOne = tvStepOne;
    this.tvStepThree = tvStepThree;
    this.tvTitleAuthentication = tvTitleAuthentication;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthenticationStepBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied, and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthenticationStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView gives the same attached result as inflating
    // with true, but bind always receives the inflated root rather than the parent; attaching
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_authentication_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthenticationStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups share one id variable. If only tv_step_three is absent, the first five
    // succeed, id holds R.id.tv_step_three at the break, and the message becomes "Missing required
    // view with ID: " followed by that ID's full package:type/entry resource name.
    missingId: {
      id = R.id.btn_go_auth;
      AppCompatButton btnGoAuth = rootView.findViewById(id);
      if (btnGoAuth == null) {
        break missingId;
      }

      id = R.id.iv_step_sign;
      AppCompatImageView ivStepSign = rootView.findViewById(id);
      if (ivStepSign == null) {
        break missingId;
      }

      id = R.id.tv_authentication_tips;
      AppCompatTextView tvAuthenticationTips = rootView.findViewById(id);
      if (tvAuthenticationTips == null) {
        break missingId;
      }

      id = R.id.tv_exit_login;
      AppCompatTextView tvExitLogin = rootView.findViewById(id);
      if (tvExitLogin == null) {
        break missingId;
      }

      id = R.id.tv_step_one;
      AppCompatTextView tvStepOne = rootView.findViewById(id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tv_step_three;
      AppCompatTextView tvStepThree = rootView.findViewById(id);
      if (tvStepThree == null) {
        break missingId;
      }

      id = R.id.tv_title_authentication;
      AppCompatTextView tvTitleAuthentication = rootView.findViewById(id);
      if (tvTitleAuthentication == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or ClassCastException is thrown.
      return new DialogAuthenticationStepBinding((ConstraintLayout) rootView, btnGoAuth, ivStepSign,
          tvAuthenticationTips, tvExitLogin, tvStepOne, tvStepThree, tvTitleAuthentication);
    }
    // getResourceName throws Resources.NotFoundException instead if the ID is unknown to
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
