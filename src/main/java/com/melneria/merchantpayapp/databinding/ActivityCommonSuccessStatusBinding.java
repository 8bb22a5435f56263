/*
 * Binds the activity_common_success_status layout. inflate builds the view tree, and bind looks up
 * the button, two text views and the top_layout child, wrapping top_layout in a
 * LayoutTopTitleBinding before calling the private constructor. A missing view ends bind with a
 * NullPointerException that names its id.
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

public final class ActivityCommonSuccessStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSure;

  /**
   * Holds the nested binding made from the top_layout child, not the child view itself.
   */
  @NonNull
  public final LayoutTopTitleBinding topLayout;

  @NonNull
  public final AppCompatTextView tvCommonStatus;

  @NonNull
  public final AppCompatTextView tvOperateDesc;

  private ActivityCommonSuccessStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSure, @NonNull LayoutTopTitleBinding topLayout,
      @NonNull AppCompatTextView tvCommonStatus, @NonNull AppCompatTextView tvOperateDesc) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.topLayout = topLayout;
    this.tvCommonStatus = tvCommonStatus;
    this.tvOperateDesc = tvOperateDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonSuccessStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, because the root is added to it after
   * inflating with attach turned off.
   */
  @NonNull
  public static ActivityCommonSuccessStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_success_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonSuccessStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that view's id,
    // and later views are not checked.
    missingId: {
      id = R.id.btn_sure;
      AppCompatButton btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // This is built only after top_layout is found, so LayoutTopTitleBinding.bind never receives
      // null from this call.
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      id = R.id.tv_common_status;
      AppCompatTextView tvCommonStatus = rootView.findViewById(id);
      if (tvCommonStatus == null) {
        break missingId;
      }

      id = R.id.tv_operate_desc;
      AppCompatTextView tvOperateDesc = rootView.findViewById(id);
      if (tvOperateDesc == null) {
        break missingId;
      }

      return new ActivityCommonSuccessStatusBinding((ConstraintLayout) rootView, btnSure,
          binding_topLayout, tvCommonStatus, tvOperateDesc);
    }
    // Expands the numeric id into a name such as "com.melneria.merchantpayapp:id/btn_sure" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
