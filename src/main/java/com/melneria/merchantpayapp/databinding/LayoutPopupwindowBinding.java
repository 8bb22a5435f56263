/*
 * Binds the layout_popupwindow view tree. Its root is a LinearLayout, and its three entries,
 * btn_camera, btn_cancel and btn_photo, are typed as TextView. The inflate overloads create the
 * tree, and bind resolves the entries in that order. bind fails on the first one missing and
 * otherwise returns a binding that keeps them with the root.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class LayoutPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnPhoto;

  /**
   * Private. The three TextView arguments are known to be non-null because bind checks each before
   * calling here.
   */
  private LayoutPopupwindowBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCamera,
      @NonNull TextView btnCancel, @NonNull TextView btnPhoto) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnPhoto = btnPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout rather than View, so callers get the root's concrete type without a
    // cast.
    return rootView;
  }

  @NonNull
  public static LayoutPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout params can still come from the parent. addView attaches only
    // on request.
    View root = inflater.inflate(R.layout.layout_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupwindowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_camera;
      // The field is typed as TextView, so any TextView subclass with this id is accepted. Other
      // view classes throw ClassCastException on assignment.
      TextView btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_photo;
      TextView btnPhoto = rootView.findViewById(id);
      if (btnPhoto == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, unlike the ConstraintLayout roots elsewhere. A layout
      // with another root type fails here.
      return new LayoutPopupwindowBinding((LinearLayout) rootView, btnCamera, btnCancel, btnPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
