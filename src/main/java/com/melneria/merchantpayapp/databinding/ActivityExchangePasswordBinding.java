/*
 * Gives typed access to the views of the password change screen: three password inputs with their
 * title texts, two divider views, a container, a button and the top title section. inflate builds
 * R.layout.activity_exchange_password and passes the root to bind. bind looks up each view by ID
 * in order and builds the binding only if every view is present. Otherwise it throws a
 * NullPointerException naming the first missing ID. The fields are final, so the binding keeps the
 * views found at bind time.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class ActivityExchangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDefine;

  @NonNull
  public final AppCompatEditText edAgainPassword;

  @NonNull
  public final AppCompatEditText edNewPassword;

  @NonNull
  public final AppCompatEditText edOriginPassword;

  /**
   * A plain View, so only its ID and presence are checked, not its class.
   */
  @NonNull
  public final View newLine;

  @NonNull
  public final View originLine;

  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final AppCompatTextView titleAgainPassword;

  @NonNull
  public final AppCompatTextView titleForgetPassword;

  @NonNull
  public final AppCompatTextView titleNewPassword;

  @NonNull
  public final AppCompatTextView titleOriginPassword;

  /**
   * A nested binding whose own fields hold the views of the top title section.
   */
  @NonNull
  public final LayoutTopTitleBinding topLayout;

  private ActivityExchangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDefine, @NonNull AppCompatEditText edAgainPassword,
      @NonNull AppCompatEditText edNewPassword, @NonNull AppCompatEditText edOriginPassword,
      @NonNull View newLine, @NonNull View originLine,
      @NonNull ConstraintLayout passwordLayout, @NonNull AppCompatTextView titleAgainPassword,
      @NonNull AppCompatTextView titleForgetPassword, @NonNull AppCompatTextView titleNewPassword,
      @NonNull AppCompatTextView titleOriginPassword, @NonNull LayoutTopTitleBinding topLayout) {
    this.rootView = rootView;
    this.btnDefine = btnDefine;
    this.edAgainPassword = edAgainPassword;
    this.edNewPassword = edNewPassword;
    this.edOriginPassword = edOriginPassword;
    this.newLine = newLine;
    this.originLine = originLine;
    this.passwordLayout = passwordLayout;
    this.titleAgainPassword = titleAgainPassword;
    this.titleForgetPassword = titleForgetPassword;
    this.titleNewPassword = titleNewPassword;
    this.titleOriginPassword = titleOriginPassword;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, which has already been cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityExchangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout_ attributes are not turned into layout params
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. Attaching is then done
    // separately, and passing true for attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_exchange_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangePasswordBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so after a failed lookup it names the missing view for the
    // error message.
    int id;
    // Every null lookup breaks out of this labelled block, while success returns from inside it.
    // The code after the block therefore runs only when a view is missing.
    missingId: {
      id = R.id.btn_define;
      // The result is cast to the declared type, so a view with this ID but of another class
      // throws ClassCastException instead of the missing-view error.
      AppCompatButton btnDefine = rootView.findViewById(id);
      if (btnDefine == null) {
        break missingId;
      }

      id = R.id.ed_again_password;
      AppCompatEditText edAgainPassword = rootView.findViewById(id);
      if (edAgainPassword == null) {
        break missingId;
      }

      id = R.id.ed_new_password;
      AppCompatEditText edNewPassword = rootView.findViewById(id);
      if (edNewPassword == null) {
        break missingId;
      }

      id = R.id.ed_origin_password;
      AppCompatEditText edOriginPassword = rootView.findViewById(id);
      if (edOriginPassword == null) {
        break missingId;
      }

      id = R.id.new_line;
      View newLine = rootView.findViewById(id);
      if (newLine == null) {
        break missingId;
      }

      id = R.id.origin_line;
      View originLine = rootView.findViewById(id);
      if (originLine == null) {
        break missingId;
      }

      id = R.id.password_layout;
      ConstraintLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.title_again_password;
      AppCompatTextView titleAgainPassword = rootView.findViewById(id);
      if (titleAgainPassword == null) {
        break missingId;
      }

      id = R.id.title_forget_password;
      AppCompatTextView titleForgetPassword = rootView.findViewById(id);
      if (titleForgetPassword == null) {
        break missingId;
      }

      id = R.id.title_new_password;
      AppCompatTextView titleNewPassword = rootView.findViewById(id);
      if (titleNewPassword == null) {
        break missingId;
      }

      id = R.id.title_origin_password;
      AppCompatTextView titleOriginPassword = rootView.findViewById(id);
      if (titleOriginPassword == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // LayoutTopTitleBinding.bind performs its own lookups inside the top section, so a failure
      // there comes from that call.
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      // The arguments must follow the constructor's parameter order exactly. The three
      // AppCompatEditText inputs and four AppCompatTextView titles share types, so a swap would
      // compile but bind the wrong view to a field.
      return new ActivityExchangePasswordBinding((ConstraintLayout) rootView, btnDefine,
          edAgainPassword, edNewPassword, edOriginPassword, newLine, originLine, passwordLayout,
          titleAgainPassword, titleForgetPassword, titleNewPassword, titleOriginPassword,
          binding_topLayout);
    }
    // getResourceName produces a package:type/entry string, for example
    // com.melneria.merchantpayapp:id/ed_new_password when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so any layout missing one of these views fails
    // at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
