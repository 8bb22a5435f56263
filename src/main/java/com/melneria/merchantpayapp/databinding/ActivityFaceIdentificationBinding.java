/*
 * Binds the face identification screen's layout to typed fields: a start button, an agreement
 * checkbox, an image, a description text and the included top title bar. Both inflate overloads
 * inflate the layout and pass its root to bind, and bind may also be called directly on a view
 * inflated elsewhere. bind checks every child by ID before calling the private constructor, so an
 * instance exists only when all five views were found.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class ActivityFaceIdentificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnStartIdentify;

  @NonNull
  public final AppCompatCheckBox checkAgreement;

  @NonNull
  public final AppCompatImageView ivIdentificationSimple;

  @NonNull
  public final LayoutTopTitleBinding topLayout;

  @NonNull
  public final AppCompatTextView tvIdentificationDesc;

  private ActivityFaceIdentificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnStartIdentify, @NonNull AppCompatCheckBox checkAgreement,
      @NonNull AppCompatImageView ivIdentificationSimple, @NonNull LayoutTopTitleBinding topLayout,
      @NonNull AppCompatTextView tvIdentificationDesc) {
    this.rootView = rootView;
    this.btnStartIdentify = btnStartIdentify;
    this.checkAgreement = checkAgreement;
    this.ivIdentificationSimple = ivIdentificationSimple;
    this.topLayout = topLayout;
    this.tvIdentificationDesc = tvIdentificationDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here because LayoutInflater.inflate returns the parent, not the new
    // root, when it attaches; adding the view afterwards keeps root on the layout itself. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_face_identification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceIdentificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it on the failed view; with check_agreement
    // and tv_identification_desc both absent, the message names check_agreement because it is
    // searched first.
    missingId: {
      id = R.id.btn_start_identify;
      AppCompatButton btnStartIdentify = rootView.findViewById(id);
      if (btnStartIdentify == null) {
        break missingId;
      }

      id = R.id.check_agreement;
      AppCompatCheckBox checkAgreement = rootView.findViewById(id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.iv_identification_simple;
      AppCompatImageView ivIdentificationSimple = rootView.findViewById(id);
      if (ivIdentificationSimple == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // The include is found as a plain View and given to LayoutTopTitleBinding.bind; the
      // topLayout field stores that nested binding, not the View.
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      id = R.id.tv_identification_desc;
      AppCompatTextView tvIdentificationDesc = rootView.findViewById(id);
      if (tvIdentificationDesc == null) {
        break missingId;
      }

      return new ActivityFaceIdentificationBinding((ConstraintLayout) rootView, btnStartIdentify,
          checkAgreement, ivIdentificationSimple, binding_topLayout, tvIdentificationDesc);
    }
    // getResourceName converts the integer ID to its resource name so the exception message is
    // readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
