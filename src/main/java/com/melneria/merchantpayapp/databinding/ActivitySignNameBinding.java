/*
 * Gives typed access to the seven required views of the sign name layout: a FrameLayout, two
 * buttons in a bottom container, two text views and a header include. Both inflate overloads end
 * in bind, which can also take a root inflated elsewhere. bind finds each view by id in a fixed
 * order and constructs the instance only if all seven exist. The first absent one raises a
 * NullPointerException with its resource name. The header is exposed as a nested
 * LayoutNoStatbarTitleBinding.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class ActivitySignNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatButton btnSignAgain;

  @NonNull
  public final AppCompatButton btnSignSure;

  /**
   * Typed as FrameLayout, so the view under sign_name must be a FrameLayout or one of its
   * subclasses, or the lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final FrameLayout signName;

  /**
   * Nested binding created by LayoutNoStatbarTitleBinding.bind from the view found under
   * top_layout.
   */
  @NonNull
  public final LayoutNoStatbarTitleBinding topLayout;

  @NonNull
  public final AppCompatTextView tvFinalDesc;

  @NonNull
  public final AppCompatTextView tvSnTip;

  /**
   * Private, so instances come only from bind after all seven views are found.
   */
  private ActivitySignNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatButton btnSignAgain,
      @NonNull AppCompatButton btnSignSure, @NonNull FrameLayout signName,
      @NonNull LayoutNoStatbarTitleBinding topLayout, @NonNull AppCompatTextView tvFinalDesc,
      @NonNull AppCompatTextView tvSnTip) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnSignAgain = btnSignAgain;
    this.btnSignSure = btnSignSure;
    this.signName = signName;
    this.topLayout = topLayout;
    this.tvFinalDesc = tvFinalDesc;
    this.tvSnTip = tvSnTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching happens below, so attachToParent true
    // with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_sign_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id set to the missing view; if sign_name were absent,
    // the three lookups before it succeed, id stays R.id.sign_name, and the last three are
    // skipped.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_sign_again;
      AppCompatButton btnSignAgain = rootView.findViewById(id);
      if (btnSignAgain == null) {
        break missingId;
      }

      id = R.id.btn_sign_sure;
      AppCompatButton btnSignSure = rootView.findViewById(id);
      if (btnSignSure == null) {
        break missingId;
      }

      id = R.id.sign_name;
      FrameLayout signName = rootView.findViewById(id);
      if (signName == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Looked up as a plain View because it is only wrapped by the nested binding's bind on the
      // next step.
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      LayoutNoStatbarTitleBinding binding_topLayout = LayoutNoStatbarTitleBinding.bind(topLayout);

      id = R.id.tv_final_desc;
      AppCompatTextView tvFinalDesc = rootView.findViewById(id);
      if (tvFinalDesc == null) {
        break missingId;
      }

      id = R.id.tv_sn_tip;
      AppCompatTextView tvSnTip = rootView.findViewById(id);
      if (tvSnTip == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the root must itself be a ConstraintLayout for
      // this cast.
      return new ActivitySignNameBinding((ConstraintLayout) rootView, bottomLayout, btnSignAgain,
          btnSignSure, signName, binding_topLayout, tvFinalDesc, tvSnTip);
    }
    // getResourceName converts the id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
