/*
 * Binds the layout_empty_data view tree. inflate creates the views, and bind looks up a button, an
 * image and a text view by id, in a fixed order, before building a binding that cannot be changed.
 * bind stops at the first id it cannot find, so a returned binding always holds all three views.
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

public final class LayoutEmptyDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddDevice;

  @NonNull
  public final AppCompatImageView ivEmptyPic;

  @NonNull
  public final AppCompatTextView tvEmptyContent;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutEmptyDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddDevice, @NonNull AppCompatImageView ivEmptyPic,
      @NonNull AppCompatTextView tvEmptyContent) {
    this.rootView = rootView;
    this.btnAddDevice = btnAddDevice;
    this.ivEmptyPic = ivEmptyPic;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added to the parent afterwards only on request. Either
    // way, bind sees the finished root.
    View root = inflater.inflate(R.layout.layout_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyDataBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each lookup sets id before calling findViewById, so when a check breaks out of this block,
    // id names exactly the missing view. For example, if btn_add_device and iv_empty_pic are found
    // but tv_empty_content is not, the exception reports tv_empty_content.
    missingId: {
      id = R.id.btn_add_device;
      // The generic findViewById result is cast to AppCompatButton on assignment. A view with this
      // id but of another class throws ClassCastException instead of breaking out.
      AppCompatButton btnAddDevice = rootView.findViewById(id);
      if (btnAddDevice == null) {
        break missingId;
      }

      id = R.id.iv_empty_pic;
      AppCompatImageView ivEmptyPic = rootView.findViewById(id);
      if (ivEmptyPic == null) {
        break missingId;
      }

      id = R.id.tv_empty_content;
      AppCompatTextView tvEmptyContent = rootView.findViewById(id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      return new LayoutEmptyDataBinding((ConstraintLayout) rootView, btnAddDevice, ivEmptyPic,
          tvEmptyContent);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
