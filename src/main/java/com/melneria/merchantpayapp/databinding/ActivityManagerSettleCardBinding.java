/*
 * Binds activity_manager_settle_card: a RecyclerView and the included title bar, both found under
 * the layout's root. inflate builds the tree and calls bind. bind either returns a binding with
 * both references or throws, naming the ID it could not find.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class ActivityManagerSettleCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSettleList;

  /**
   * A nested binding for the included title bar, not a View.
   */
  @NonNull
  public final LayoutTopTitleBinding topLayout;

  private ActivityManagerSettleCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSettleList, @NonNull LayoutTopTitleBinding topLayout) {
    this.rootView = rootView;
    this.rvSettleList = rvSettleList;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerSettleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerSettleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching is done below, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_manager_settle_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerSettleCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rv_settle_list is searched before top_layout, so if both are absent the error names
    // rv_settle_list.
    missingId: {
      id = R.id.rv_settle_list;
      RecyclerView rvSettleList = rootView.findViewById(id);
      if (rvSettleList == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // The included view has to be found before it can be wrapped, which is why the null check
      // above comes first.
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      return new ActivityManagerSettleCardBinding((ConstraintLayout) rootView, rvSettleList,
          binding_topLayout);
    }
    // Reached only through a break, with id holding the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
