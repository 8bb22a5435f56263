/*
 * Binds the face liveness status layout to typed fields for a button, a status container, a text
 * view and the included top title bar. inflate builds the layout and passes its root to bind; bind
 * finds each child by ID in a fixed order and builds the instance only when all four are present,
 * otherwise throwing NullPointerException with the missing ID's name.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class ActivityFaceLivenessStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDefine;

  @NonNull
  public final LayoutTopTitleBinding topLayout;

  @NonNull
  public final ConstraintLayout topStatusLayout;

  @NonNull
  public final AppCompatTextView tvUserJob;

  private ActivityFaceLivenessStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDefine, @NonNull LayoutTopTitleBinding topLayout,
      @NonNull ConstraintLayout topStatusLayout, @NonNull AppCompatTextView tvUserJob) {
    this.rootView = rootView;
    this.btnDefine = btnDefine;
    this.topLayout = topLayout;
    this.topStatusLayout = topStatusLayout;
    this.tvUserJob = tvUserJob;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceLivenessStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceLivenessStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only to inflate lets it supply layout params while attachment is done
    // separately below, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_face_liveness_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceLivenessStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Lookups run btn_define, top_layout, top_status_layout, tv_user_job; if only tv_user_job is
    // absent, id still holds R.id.tv_user_job when the break happens, and that name appears in the
    // message.
    missingId: {
      id = R.id.btn_define;
      AppCompatButton btnDefine = rootView.findViewById(id);
      if (btnDefine == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      id = R.id.top_status_layout;
      ConstraintLayout topStatusLayout = rootView.findViewById(id);
      if (topStatusLayout == null) {
        break missingId;
      }

      id = R.id.tv_user_job;
      AppCompatTextView tvUserJob = rootView.findViewById(id);
      if (tvUserJob == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityFaceLivenessStatusBinding((ConstraintLayout) rootView, btnDefine,
          binding_topLayout, topStatusLayout, tvUserJob);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
