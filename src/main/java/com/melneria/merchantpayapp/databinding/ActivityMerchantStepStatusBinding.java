/*
 * Wraps the activity_merchant_step_status layout into typed fields for the next button, the step
 * sign image, the step texts, two inner ConstraintLayouts and the nested top title binding.
 * inflate creates the tree and delegates to bind. bind checks each id in turn, converts the
 * included top_layout into its own binding, and builds the instance only when nothing is missing.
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

import com.melneria.merchantpayapp.R;

public final class ActivityMerchantStepStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatImageView ivStepSign;

  /**
   * A nested binding made from the included view with id top_layout, so its parts are reached
   * through this object rather than through this class's fields.
   */
  @NonNull
  public final LayoutTopTitleBinding topLayout;

  @NonNull
  public final ConstraintLayout topStatusLayout;

  @NonNull
  public final ConstraintLayout topStepLayout;

  @NonNull
  public final AppCompatTextView tvFinishStep;

  @NonNull
  public final AppCompatTextView tvStepOne;

  @NonNull
  public final AppCompatTextView tvStepThree;

  private ActivityMerchantStepStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatImageView ivStepSign,
      @NonNull LayoutTopTitleBinding topLayout, @NonNull ConstraintLayout topStatusLayout,
      @NonNull ConstraintLayout topStepLayout, @NonNull AppCompatTextView tvFinishStep,
      @NonNull AppCompatTextView tvStepOne, @NonNull AppCompatTextView tvStepThree) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivStepSign = ivStepSign;
    this.topLayout = topLayout;
    this.topStatusLayout = topStatusLayout;
    this.topStepLayout = topStepLayout;
    this.tvFinishStep = tvFinishStep;
    this.tvStepOne = tvStepOne;
    this.tvStepThree = tvStepThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantStepStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached, without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantStepStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, with manual addView afterwards. This lets parent supply
    // LayoutParams while attachToParent alone decides attachment, and attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_merchant_step_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantStepStatusBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    // id always names the lookup in progress when a break happens. For example, if btn_next and
    // iv_step_sign are found but top_layout is absent, the error names top_layout and the nested
    // bind is never called.
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_step_sign;
      AppCompatImageView ivStepSign = rootView.findViewById(id);
      if (ivStepSign == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing include is reported by its id. Failures
      // inside the nested bind propagate without being caught here.
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      id = R.id.top_status_layout;
      ConstraintLayout topStatusLayout = rootView.findViewById(id);
      if (topStatusLayout == null) {
        break missingId;
      }

      id = R.id.top_step_layout;
      ConstraintLayout topStepLayout = rootView.findViewById(id);
      if (topStepLayout == null) {
        break missingId;
      }

      id = R.id.tv_finish_step;
      AppCompatTextView tvFinishStep = rootView.findViewById(id);
      if (tvFinishStep == null) {
        break missingId;
      }

      id = R.id.tv_step_one;
      AppCompatTextView tvStepOne = rootView.findViewById(id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tv_step_three;
      AppCompatTextView tvStepThree = rootView.findViewById(id);
      if (tvStepThree == null) {
        break missingId;
      }

      // The root is cast here, so bind on a view that is not a ConstraintLayout throws
      // ClassCastException after all lookups succeed.
      return new ActivityMerchantStepStatusBinding((ConstraintLayout) rootView, btnNext, ivStepSign,
          binding_topLayout, topStatusLayout, topStepLayout, tvFinishStep, tvStepOne, tvStepThree);
    }
    // getResourceName converts the failing id into its package:id/entry form for the message,
    // which pinpoints the layout element that does not match this class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
