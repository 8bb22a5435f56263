/*
 * Binds the layout_top_transparent_title view tree. It has the same five view ids as a top title
 * bar: fake_statusbar_view, iv_close_page, iv_return_back, tv_right and tv_title. The inflate
 * overloads create the tree and bind resolves the ids in that order. bind throws on the first id
 * not found and otherwise returns a binding that keeps the views with their ConstraintLayout root.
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

public final class LayoutTopTransparentTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View fakeStatusbarView;

  @NonNull
  public final AppCompatImageView ivClosePage;

  @NonNull
  public final AppCompatImageView ivReturnBack;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private. Only bind calls it, once each of the five lookups has returned a non-null view.
   */
  private LayoutTopTransparentTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fakeStatusbarView, @NonNull AppCompatImageView ivClosePage,
      @NonNull AppCompatImageView ivReturnBack, @NonNull AppCompatTextView tvRight,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.fakeStatusbarView = fakeStatusbarView;
    this.ivClosePage = ivClosePage;
    this.ivReturnBack = ivReturnBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopTransparentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopTransparentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens through addView below, and
    // only when asked for.
    View root = inflater.inflate(R.layout.layout_top_transparent_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopTransparentTitleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // The lookups run in a fixed sequence. A failed check breaks out with id set to that view's
    // id, so the exception names the first one absent.
    missingId: {
      id = R.id.fake_statusbar_view;
      // A null here reports fake_statusbar_view. No other views are searched after that.
      View fakeStatusbarView = rootView.findViewById(id);
      if (fakeStatusbarView == null) {
        break missingId;
      }

      id = R.id.iv_close_page;
      AppCompatImageView ivClosePage = rootView.findViewById(id);
      if (ivClosePage == null) {
        break missingId;
      }

      id = R.id.iv_return_back;
      AppCompatImageView ivReturnBack = rootView.findViewById(id);
      if (ivReturnBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // Last lookup. The earlier four have succeeded, so a failure reports tv_title.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all five views found. The root cast requires a ConstraintLayout.
      return new LayoutTopTransparentTitleBinding((ConstraintLayout) rootView, fakeStatusbarView,
          ivClosePage, ivReturnBack, tvRight, tvTitle);
    }
    // Only a break leads here. The resource name of the missing id forms the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
