/*
 * Binds the layout_empty_store_data view tree: a button and a text view under a ConstraintLayout
 * root. The inflate overloads produce the tree, and bind resolves btn_go_see and then tv_no_data.
 * A binding is built only once both are found, and the first missing one raises
 * NullPointerException.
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

public final class LayoutEmptyStoreDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGoSee;

  @NonNull
  public final AppCompatTextView tvNoData;

  /**
   * Private. Both views and the root are final, so a binding never switches to other views after
   * bind returns.
   */
  private LayoutEmptyStoreDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGoSee, @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.btnGoSee = btnGoSee;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyStoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyStoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that layout params come from the parent. The view is then
    // attached only if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_store_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyStoreDataBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The lookup order sets which id is reported. If both views are missing, the message names
      // btn_go_see, because the break happens before tv_no_data is tried.
      id = R.id.btn_go_see;
      AppCompatButton btnGoSee = rootView.findViewById(id);
      if (btnGoSee == null) {
        break missingId;
      }

      // id is overwritten only after the button check has passed, so a failure here reports
      // tv_no_data.
      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      return new LayoutEmptyStoreDataBinding((ConstraintLayout) rootView, btnGoSee, tvNoData);
    }
    // getResources resolves the numeric id to a readable name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
