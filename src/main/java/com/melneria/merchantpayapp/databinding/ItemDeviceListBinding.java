/*
 * Binds the five child views of the item_device_list layout, a plain View, an image view and three
 * text views, to final fields alongside the ConstraintLayout root. inflate creates the layout and
 * passes it to bind. bind looks each id up in order and throws NullPointerException naming the
 * first one not found. A binding is therefore built only when all five views are present.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class ItemDeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class found under divide_line.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final AppCompatImageView ivDeviceLogo;

  @NonNull
  public final AppCompatTextView tvDeviceNumber;

  @NonNull
  public final AppCompatTextView tvDeviceTitle;

  @NonNull
  public final AppCompatTextView tvExchangeBind;

  private ItemDeviceListBinding(@NonNull ConstraintLayout rootView, @NonNull View divideLine,
      @NonNull AppCompatImageView ivDeviceLogo, @NonNull AppCompatTextView tvDeviceNumber,
      @NonNull AppCompatTextView tvDeviceTitle, @NonNull AppCompatTextView tvExchangeBind) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.ivDeviceLogo = ivDeviceLogo;
    this.tvDeviceNumber = tvDeviceNumber;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvExchangeBind = tvExchangeBind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row; the addView below does, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.divide_line;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.iv_device_logo;
      // findViewById is generic, so a view under iv_device_logo that is not an AppCompatImageView
      // raises ClassCastException here instead of the missing-view error.
      AppCompatImageView ivDeviceLogo = rootView.findViewById(id);
      if (ivDeviceLogo == null) {
        break missingId;
      }

      id = R.id.tv_device_number;
      AppCompatTextView tvDeviceNumber = rootView.findViewById(id);
      if (tvDeviceNumber == null) {
        break missingId;
      }

      id = R.id.tv_device_title;
      AppCompatTextView tvDeviceTitle = rootView.findViewById(id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_exchange_bind;
      AppCompatTextView tvExchangeBind = rootView.findViewById(id);
      if (tvExchangeBind == null) {
        break missingId;
      }

      return new ItemDeviceListBinding((ConstraintLayout) rootView, divideLine, ivDeviceLogo,
          tvDeviceNumber, tvDeviceTitle, tvExchangeBind);
    }
    // getResourceName gives the full resource name; if the last lookup failed, for example, it
    // ends in id/tv_exchange_bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
