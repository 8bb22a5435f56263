/*
 * Wraps the layout_quick_pay_footer view tree. The inflate overloads create it, and bind looks up
 * the single text view tv_apply_count. bind returns a binding that holds it and the
 * ConstraintLayout root, or throws if the view is absent.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class LayoutQuickPayFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvApplyCount;

  private LayoutQuickPayFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvApplyCount) {
    this.rootView = rootView;
    this.tvApplyCount = tvApplyCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickPayFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickPayFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent layout params but attached only by the addView below. bind
    // then checks its contents.
    View root = inflater.inflate(R.layout.layout_quick_pay_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickPayFooterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_apply_count;
      // With only one lookup, a null result always reports tv_apply_count in the exception.
      AppCompatTextView tvApplyCount = rootView.findViewById(id);
      if (tvApplyCount == null) {
        break missingId;
      }

      return new LayoutQuickPayFooterBinding((ConstraintLayout) rootView, tvApplyCount);
    }
    // Converts the numeric id to its resource name so the error names the missing view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
