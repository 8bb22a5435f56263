/*
 * Binds the dispatch_order_image_upload layout to typed, non-null references for its four child
 * views. Both inflate methods build the view tree and pass it to bind, and a tree inflated
 * elsewhere can go straight to bind. bind looks up each child by ID in a fixed order and builds
 * the object only when every lookup succeeds.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class DispatchOrderImageUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divideFourLine;

  @NonNull
  public final RecyclerView rvDispatchImage;

  @NonNull
  public final AppCompatTextView tvDispatchImageSub;

  @NonNull
  public final AppCompatTextView tvDispatchImageTitle;

  /**
   * Private, so bind is the only way to create an instance and every field holds a view that was
   * actually found.
   */
  private DispatchOrderImageUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divideFourLine, @NonNull RecyclerView rvDispatchImage,
      @NonNull AppCompatTextView tvDispatchImageSub,
      @NonNull AppCompatTextView tvDispatchImageTitle) {
    this.rootView = rootView;
    this.divideFourLine = divideFourLine;
    this.rvDispatchImage = rvDispatchImage;
    this.tvDispatchImageSub = tvDispatchImageSub;
    this.tvDispatchImageTitle = tvDispatchImageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatchOrderImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatchOrderImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent only supplies layout parameters,
    // and the attach happens just below. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dispatch_order_image_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatchOrderImageUploadBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so after a break id still names the first view
    // not found. For example, if only rv_dispatch_image is absent, divide_four_line is found, id
    // stays R.id.rv_dispatch_image, and that name is reported.
    missingId: {
      id = R.id.divide_four_line;
      View divideFourLine = rootView.findViewById(id);
      if (divideFourLine == null) {
        break missingId;
      }

      id = R.id.rv_dispatch_image;
      RecyclerView rvDispatchImage = rootView.findViewById(id);
      if (rvDispatchImage == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_image_sub;
      AppCompatTextView tvDispatchImageSub = rootView.findViewById(id);
      if (tvDispatchImageSub == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_image_title;
      AppCompatTextView tvDispatchImageTitle = rootView.findViewById(id);
      if (tvDispatchImageTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException instead
      // of the missing-view error.
      return new DispatchOrderImageUploadBinding((ConstraintLayout) rootView, divideFourLine,
          rvDispatchImage, tvDispatchImageSub, tvDispatchImageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
