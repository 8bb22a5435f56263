/*
 * Binds the activity_d0_card_apply layout, exposing a SmartRefreshLayout, a RecyclerView, a
 * subtitle text view and the nested title binding. inflate produces the tree, and bind resolves
 * the four children by id. If one is missing, bind throws a NullPointerException with that id's
 * name instead of returning a partly filled binding.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityD0CardApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the SmartRefreshLayout library class, so the element under apply_refresh_layout must
   * be that class or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout applyRefreshLayout;

  @NonNull
  public final RecyclerView rvApplyList;

  @NonNull
  public final LayoutTopTitleBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  private ActivityD0CardApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout applyRefreshLayout, @NonNull RecyclerView rvApplyList,
      @NonNull LayoutTopTitleBinding titleLayout, @NonNull AppCompatTextView tvSubTitle) {
    this.rootView = rootView;
    this.applyRefreshLayout = applyRefreshLayout;
    this.rvApplyList = rvApplyList;
    this.titleLayout = titleLayout;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityD0CardApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityD0CardApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. The root is added by hand below only when asked, so
    // bind always gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_d0_card_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityD0CardApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break means a lookup failed, with id naming that view; normal
    // completion ends in the return.
    missingId: {
      id = R.id.apply_refresh_layout;
      SmartRefreshLayout applyRefreshLayout = rootView.findViewById(id);
      if (applyRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_apply_list;
      RecyclerView rvApplyList = rootView.findViewById(id);
      if (rvApplyList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wraps the title_layout child, which was found only as a View, in its own binding before
      // the subtitle lookup runs.
      LayoutTopTitleBinding binding_titleLayout = LayoutTopTitleBinding.bind(titleLayout);

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new ActivityD0CardApplyBinding((ConstraintLayout) rootView, applyRefreshLayout,
          rvApplyList, binding_titleLayout, tvSubTitle);
    }
    // getResourceName turns the failed id into a full name such as
    // "com.melneria.merchantpayapp:id/rv_apply_list"; an id with no resource throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
