/*
 * Wraps the activity_merchant_photo_supplement layout so callers reach its views through typed
 * final fields instead of repeated lookups. Both inflate overloads build the view tree and pass it
 * to bind. bind finds each required view under the root, wraps the included top_layout in a
 * LayoutTopTitleBinding, and hands everything to the private constructor. An instance exists only
 * after every lookup has succeeded, so none of its fields can be null.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class ActivityMerchantPhotoSupplementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmitPic;

  @NonNull
  public final AppCompatImageView ivBusinessPicOne;

  @NonNull
  public final AppCompatImageView ivBusinessPicTwo;

  @NonNull
  public final AppCompatImageView ivDelBusinessPicOne;

  @NonNull
  public final AppCompatImageView ivDelBusinessPicTwo;

  @NonNull
  public final Guideline middleLine;

  /**
   * bind does not look this up by id; it stores the root view itself here, so this field and
   * getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout photoRootLayout;

  /**
   * Holds the binding that LayoutTopTitleBinding.bind built from the view with id top_layout, not
   * that view itself.
   */
  @NonNull
  public final LayoutTopTitleBinding topLayout;

  @NonNull
  public final AppCompatTextView tvBusinessStoreContent;

  @NonNull
  public final AppCompatTextView tvBusinessStoreTitle;

  @NonNull
  public final AppCompatTextView tvMerchantName;

  @NonNull
  public final AppCompatTextView tvMerchantScope;

  private ActivityMerchantPhotoSupplementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmitPic, @NonNull AppCompatImageView ivBusinessPicOne,
      @NonNull AppCompatImageView ivBusinessPicTwo,
      @NonNull AppCompatImageView ivDelBusinessPicOne,
      @NonNull AppCompatImageView ivDelBusinessPicTwo, @NonNull Guideline middleLine,
      @NonNull ConstraintLayout photoRootLayout, @NonNull LayoutTopTitleBinding topLayout,
      @NonNull AppCompatTextView tvBusinessStoreContent,
      @NonNull AppCompatTextView tvBusinessStoreTitle,
      @NonNull AppCompatTextView tvMerchantName, @NonNull AppCompatTextView tvMerchantScope) {
    this.rootView = rootView;
    this.btnSubmitPic = btnSubmitPic;
    this.ivBusinessPicOne = ivBusinessPicOne;
    this.ivBusinessPicTwo = ivBusinessPicTwo;
    this.ivDelBusinessPicOne = ivDelBusinessPicOne;
    this.ivDelBusinessPicTwo = ivDelBusinessPicTwo;
    this.middleLine = middleLine;
    this.photoRootLayout = photoRootLayout;
    this.topLayout = topLayout;
    this.tvBusinessStoreContent = tvBusinessStoreContent;
    this.tvBusinessStoreTitle = tvBusinessStoreTitle;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantScope = tvMerchantScope;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantPhotoSupplementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes are not turned into LayoutParams,
    // and the tree stays detached until the caller attaches getRoot, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantPhotoSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached here, so a non-null parent only supplies LayoutParams and the
    // explicit addView below does the attaching. If attachToParent is true while parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_merchant_photo_supplement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantPhotoSupplementBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    // Each step assigns id before searching, so a break leaves id holding exactly the view that
    // was absent. For example, if btn_submit_pic is found but iv_business_pic_one is not, id stays
    // R.id.iv_business_pic_one and that name is reported after the block.
    missingId: {
      id = R.id.btn_submit_pic;
      AppCompatButton btnSubmitPic = rootView.findViewById(id);
      if (btnSubmitPic == null) {
        break missingId;
      }

      id = R.id.iv_business_pic_one;
      AppCompatImageView ivBusinessPicOne = rootView.findViewById(id);
      if (ivBusinessPicOne == null) {
        break missingId;
      }

      id = R.id.iv_business_pic_two;
      AppCompatImageView ivBusinessPicTwo = rootView.findViewById(id);
      if (ivBusinessPicTwo == null) {
        break missingId;
      }

      id = R.id.iv_del_business_pic_one;
      AppCompatImageView ivDelBusinessPicOne = rootView.findViewById(id);
      if (ivDelBusinessPicOne == null) {
        break missingId;
      }

      id = R.id.iv_del_business_pic_two;
      AppCompatImageView ivDelBusinessPicTwo = rootView.findViewById(id);
      if (ivDelBusinessPicTwo == null) {
        break missingId;
      }

      id = R.id.middle_line;
      Guideline middleLine = rootView.findViewById(id);
      if (middleLine == null) {
        break missingId;
      }

      // The root is cast without a lookup or null check. Calling bind on a view that is not a
      // ConstraintLayout throws ClassCastException here, after the six earlier lookups have
      // passed.
      ConstraintLayout photoRootLayout = (ConstraintLayout) rootView;

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // The null check above comes first, so a missing include is reported by its id. Any
      // exception from the nested bind propagates out of this method unchanged.
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      id = R.id.tv_business_store_content;
      AppCompatTextView tvBusinessStoreContent = rootView.findViewById(id);
      if (tvBusinessStoreContent == null) {
        break missingId;
      }

      id = R.id.tv_business_store_title;
      AppCompatTextView tvBusinessStoreTitle = rootView.findViewById(id);
      if (tvBusinessStoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      AppCompatTextView tvMerchantName = rootView.findViewById(id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_merchant_scope;
      AppCompatTextView tvMerchantScope = rootView.findViewById(id);
      if (tvMerchantScope == null) {
        break missingId;
      }

      return new ActivityMerchantPhotoSupplementBinding((ConstraintLayout) rootView, btnSubmitPic,
          ivBusinessPicOne, ivBusinessPicTwo, ivDelBusinessPicOne, ivDelBusinessPicTwo, middleLine,
          photoRootLayout, binding_topLayout, tvBusinessStoreContent, tvBusinessStoreTitle,
          tvMerchantName, tvMerchantScope);
    }
    // This point is reached only through a break. getResourceName turns the int id into its full
    // package:id/entry name, so the message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
