/*
 * Wraps the activity_merchant_quota layout as a set of typed fields, covering the tab strip, the
 * pager, the level texts and the bottom button area. inflate builds the tree and defers to bind.
 * bind looks up ten views in a fixed order and aborts on the first one that is absent. The private
 * constructor is reached only when all ten are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melneria.merchantpayapp.R;

public final class ActivityMerchantQuotaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatButton btnImproveAmount;

  /**
   * Declared as a plain View, so the layout may use any view class for this id without bind
   * failing on the cast.
   */
  @NonNull
  public final View fakeStatusbarView;

  @NonNull
  public final AppCompatImageView ivReturnBack;

  /**
   * Typed as View rather than an image view, even though the name suggests one, so only View
   * methods are available to callers.
   */
  @NonNull
  public final View ivVipLevelBg;

  @NonNull
  public final TabLayout tablayoutLevel;

  @NonNull
  public final AppCompatTextView titleCurrentLevel;

  @NonNull
  public final AppCompatTextView tvCurrentLevel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewpager2Level;

  private ActivityMerchantQuotaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatButton btnImproveAmount,
      @NonNull View fakeStatusbarView, @NonNull AppCompatImageView ivReturnBack,
      @NonNull View ivVipLevelBg, @NonNull TabLayout tablayoutLevel,
      @NonNull AppCompatTextView titleCurrentLevel, @NonNull AppCompatTextView tvCurrentLevel,
      @NonNull AppCompatTextView tvTitle, @NonNull ViewPager2 viewpager2Level) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnImproveAmount = btnImproveAmount;
    this.fakeStatusbarView = fakeStatusbarView;
    this.ivReturnBack = ivReturnBack;
    this.ivVipLevelBg = ivVipLevelBg;
    this.tablayoutLevel = tablayoutLevel;
    this.titleCurrentLevel = titleCurrentLevel;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvTitle = tvTitle;
    this.viewpager2Level = viewpager2Level;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload always produces a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the LayoutParams because attachment is forced off here.
    // It is then added by hand only when attachToParent is true, and a null parent in that case
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_merchant_quota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so if bind throws, the inflated view stays attached to the parent
    // even though no binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantQuotaBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      // findViewById searches rootView and all its descendants and casts the result to the
      // declared type. A view with this id but of another class fails with ClassCastException
      // instead of the missing-view error.
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_improve_amount;
      AppCompatButton btnImproveAmount = rootView.findViewById(id);
      if (btnImproveAmount == null) {
        break missingId;
      }

      id = R.id.fake_statusbar_view;
      View fakeStatusbarView = rootView.findViewById(id);
      if (fakeStatusbarView == null) {
        break missingId;
      }

      id = R.id.iv_return_back;
      AppCompatImageView ivReturnBack = rootView.findViewById(id);
      if (ivReturnBack == null) {
        break missingId;
      }

      id = R.id.iv_vip_level_bg;
      View ivVipLevelBg = rootView.findViewById(id);
      if (ivVipLevelBg == null) {
        break missingId;
      }

      id = R.id.tablayout_level;
      TabLayout tablayoutLevel = rootView.findViewById(id);
      if (tablayoutLevel == null) {
        break missingId;
      }

      id = R.id.title_current_level;
      AppCompatTextView titleCurrentLevel = rootView.findViewById(id);
      if (titleCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tv_current_level;
      AppCompatTextView tvCurrentLevel = rootView.findViewById(id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager2_level;
      ViewPager2 viewpager2Level = rootView.findViewById(id);
      if (viewpager2Level == null) {
        break missingId;
      }

      // The root is cast only at this point. A non-ConstraintLayout root therefore passes all ten
      // lookups and then fails with ClassCastException.
      return new ActivityMerchantQuotaBinding((ConstraintLayout) rootView, bottomLayout,
          btnImproveAmount, fakeStatusbarView, ivReturnBack, ivVipLevelBg, tablayoutLevel,
          titleCurrentLevel, tvCurrentLevel, tvTitle, viewpager2Level);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is thrown rather than null returned, so callers never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
