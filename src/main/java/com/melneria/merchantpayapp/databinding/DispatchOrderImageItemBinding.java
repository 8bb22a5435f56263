/*
 * Gives typed access to a list item with two image views under a ConstraintLayout root. inflate
 * builds the item and passes it to bind, which finds both images by id and constructs the object,
 * or throws naming the first missing id.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class DispatchOrderImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelUploadImage;

  @NonNull
  public final AppCompatImageView ivUploadImage;

  private DispatchOrderImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelUploadImage, @NonNull AppCompatImageView ivUploadImage) {
    this.rootView = rootView;
    this.ivDelUploadImage = ivDelUploadImage;
    this.ivUploadImage = ivUploadImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatchOrderImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the root gets layout params from the parent but stays
   * detached, and attaching is left to the caller.
   */
  @NonNull
  public static DispatchOrderImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dispatch_order_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatchOrderImageItemBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      // iv_del_upload_image is checked first, so if both images are missing only it is named.
      id = R.id.iv_del_upload_image;
      AppCompatImageView ivDelUploadImage = rootView.findViewById(id);
      if (ivDelUploadImage == null) {
        break missingId;
      }

      id = R.id.iv_upload_image;
      AppCompatImageView ivUploadImage = rootView.findViewById(id);
      if (ivUploadImage == null) {
        break missingId;
      }

      // rootView must be the item's ConstraintLayout root; a view of another type fails this cast
      // with ClassCastException.
      return new DispatchOrderImageItemBinding((ConstraintLayout) rootView, ivDelUploadImage,
          ivUploadImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
