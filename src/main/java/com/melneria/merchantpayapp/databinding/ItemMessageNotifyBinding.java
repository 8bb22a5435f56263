/*
 * Inflates a layout and keeps typed references to its root ConstraintLayout, one image view and
 * three text views for callers to fill. Construction goes only through bind, reached directly or
 * from either inflate overload. bind resolves the four ids in a fixed order and builds the
 * instance only when all of them are present, so callers may use every field without null checks.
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

public final class ItemMessageNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMessageLogo;

  @NonNull
  public final AppCompatTextView tvMessageContent;

  @NonNull
  public final AppCompatTextView tvMessageTime;

  @NonNull
  public final AppCompatTextView tvMessageTitle;

  private ItemMessageNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMessageLogo, @NonNull AppCompatTextView tvMessageContent,
      @NonNull AppCompatTextView tvMessageTime, @NonNull AppCompatTextView tvMessageTitle) {
    this.rootView = rootView;
    this.ivMessageLogo = ivMessageLogo;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from the parent
    // while the call still returns the root itself.
    View root = inflater.inflate(R.layout.item_message_notify, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageNotifyBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // Example: with tv_message_time absent, the logo and content views are found, tv_message_title
    // is skipped, and the exception message ends in tv_message_time.
    missingId: {
      id = R.id.iv_message_logo;
      // The found view is cast to AppCompatImageView on assignment, so a different view class at
      // this id throws ClassCastException instead of reaching the missing-view path.
      AppCompatImageView ivMessageLogo = rootView.findViewById(id);
      if (ivMessageLogo == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      AppCompatTextView tvMessageContent = rootView.findViewById(id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      AppCompatTextView tvMessageTime = rootView.findViewById(id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      AppCompatTextView tvMessageTitle = rootView.findViewById(id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      // Only a layout whose root is a ConstraintLayout gets past this cast; any other root throws
      // ClassCastException.
      return new ItemMessageNotifyBinding((ConstraintLayout) rootView, ivMessageLogo,
          tvMessageContent, tvMessageTime, tvMessageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
