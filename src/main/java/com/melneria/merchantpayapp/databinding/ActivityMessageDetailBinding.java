/*
 * Wraps the activity_message_detail layout so callers get the title, time, content, divider line
 * and nested title bar as typed fields. inflate builds the tree and hands it to bind. bind looks
 * up each view by id, aborts with a named error on the first absence, and otherwise constructs the
 * binding.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailMessageContent;

  /**
   * Kept as a plain View, so any view class may carry this id in the layout.
   */
  @NonNull
  public final View detailMessageLine;

  @NonNull
  public final TextView detailMessageTime;

  @NonNull
  public final TextView detailMessageTitle;

  /**
   * Not a view but the binding produced from the included view with id title_layout.
   */
  @NonNull
  public final LayoutTopTitleBinding titleLayout;

  private ActivityMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailMessageContent, @NonNull View detailMessageLine,
      @NonNull TextView detailMessageTime, @NonNull TextView detailMessageTitle,
      @NonNull LayoutTopTitleBinding titleLayout) {
    this.rootView = rootView;
    this.detailMessageContent = detailMessageContent;
    this.detailMessageLine = detailMessageLine;
    this.detailMessageTime = detailMessageTime;
    this.detailMessageTitle = detailMessageTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached whatever the arguments. parent only influences LayoutParams, and a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    // For example, if detail_message_content and detail_message_line exist but detail_message_time
    // does not, the break leaves id set to R.id.detail_message_time and that name appears in the
    // exception.
    missingId: {
      id = R.id.detail_message_content;
      TextView detailMessageContent = rootView.findViewById(id);
      if (detailMessageContent == null) {
        break missingId;
      }

      id = R.id.detail_message_line;
      View detailMessageLine = rootView.findViewById(id);
      if (detailMessageLine == null) {
        break missingId;
      }

      id = R.id.detail_message_time;
      TextView detailMessageTime = rootView.findViewById(id);
      if (detailMessageTime == null) {
        break missingId;
      }

      id = R.id.detail_message_title;
      TextView detailMessageTitle = rootView.findViewById(id);
      if (detailMessageTitle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs only after title_layout is confirmed present, and anything it throws
      // propagates out of this method.
      LayoutTopTitleBinding binding_titleLayout = LayoutTopTitleBinding.bind(titleLayout);

      // Casting here means a root that is not a ConstraintLayout fails with ClassCastException
      // after all five lookups.
      return new ActivityMessageDetailBinding((ConstraintLayout) rootView, detailMessageContent,
          detailMessageLine, detailMessageTime, detailMessageTitle, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is thrown rather than null returned, so no caller can hold a binding
    // with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
