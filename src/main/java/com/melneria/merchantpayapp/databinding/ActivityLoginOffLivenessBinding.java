/*
 * Binds the activity_login_off_liveness layout. inflate creates the view tree from the layout
 * resource and passes its root to bind. bind finds a button, an image, a caption text and the
 * included title bar by ID and stores them in final fields. The lookup stops at the first absent
 * ID and throws, so a binding that is returned always holds all four.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class ActivityLoginOffLivenessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnStartCheck;

  @NonNull
  public final AppCompatImageView ivFaceSample;

  /**
   * Wraps the included title bar in its own binding, built from the view found under top_layout.
   */
  @NonNull
  public final LayoutTopTitleBinding topLayout;

  @NonNull
  public final TextView tvFaceSample;

  private ActivityLoginOffLivenessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnStartCheck, @NonNull AppCompatImageView ivFaceSample,
      @NonNull LayoutTopTitleBinding topLayout, @NonNull TextView tvFaceSample) {
    this.rootView = rootView;
    this.btnStartCheck = btnStartCheck;
    this.ivFaceSample = ivFaceSample;
    this.topLayout = topLayout;
    this.tvFaceSample = tvFaceSample;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOffLivenessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOffLivenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, the root is added after
    // inflation, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_off_liveness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOffLivenessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search, so the code after the block can name the missing view.
    // The search order runs from btn_start_check to tv_face_sample, and it decides which ID is
    // reported when several are absent.
    missingId: {
      id = R.id.btn_start_check;
      AppCompatButton btnStartCheck = rootView.findViewById(id);
      if (btnStartCheck == null) {
        break missingId;
      }

      id = R.id.iv_face_sample;
      AppCompatImageView ivFaceSample = rootView.findViewById(id);
      if (ivFaceSample == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      id = R.id.tv_face_sample;
      TextView tvFaceSample = rootView.findViewById(id);
      if (tvFaceSample == null) {
        break missingId;
      }

      // rootView is cast to the layout's root type, and getRoot later returns this same object.
      return new ActivityLoginOffLivenessBinding((ConstraintLayout) rootView, btnStartCheck,
          ivFaceSample, binding_topLayout, tvFaceSample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
