/*
 * Binds activity_login_off_verify, whose views are an editable text field, a button, a divider
 * view, a nested ConstraintLayout, seven text views and the included title bar. inflate builds the
 * tree from the layout resource and passes the root to bind. bind searches twelve IDs in a fixed
 * order and throws on the first one it cannot find. Only when every lookup succeeds does it build
 * the binding, and getRoot then returns the cast root.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class ActivityLoginOffVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDefine;

  /**
   * Typed as plain View, so without a cast only View methods, such as setVisibility, are available
   * on it.
   */
  @NonNull
  public final View codeDivideLine;

  /**
   * The only editable view in this binding; its current contents are read through getText.
   */
  @NonNull
  public final AppCompatEditText edVerifyCode;

  @NonNull
  public final ConstraintLayout layoutMerchantStatus;

  /**
   * Some text fields are AppCompatTextView and others are plain TextView. Each field's declared
   * type matches the target type of its lookup in bind. AppCompatTextView extends TextView, so
   * either kind accepts setText.
   */
  @NonNull
  public final AppCompatTextView titleBankcardCode;

  @NonNull
  public final TextView titleMerchantStatus;

  @NonNull
  public final LayoutTopTitleBinding topLayout;

  @NonNull
  public final AppCompatTextView tvDeviceNumber;

  @NonNull
  public final TextView tvLoginOffPhone;

  @NonNull
  public final AppCompatTextView tvMerchantNumber;

  @NonNull
  public final AppCompatTextView tvMerchantStatus;

  @NonNull
  public final AppCompatTextView tvVerifyCode;

  private ActivityLoginOffVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDefine, @NonNull View codeDivideLine,
      @NonNull AppCompatEditText edVerifyCode, @NonNull ConstraintLayout layoutMerchantStatus,
      @NonNull AppCompatTextView titleBankcardCode, @NonNull TextView titleMerchantStatus,
      @NonNull LayoutTopTitleBinding topLayout, @NonNull AppCompatTextView tvDeviceNumber,
      @NonNull TextView tvLoginOffPhone, @NonNull AppCompatTextView tvMerchantNumber,
      @NonNull AppCompatTextView tvMerchantStatus, @NonNull AppCompatTextView tvVerifyCode) {
    this.rootView = rootView;
    this.btnDefine = btnDefine;
    this.codeDivideLine = codeDivideLine;
    this.edVerifyCode = edVerifyCode;
    this.layoutMerchantStatus = layoutMerchantStatus;
    this.titleBankcardCode = titleBankcardCode;
    this.titleMerchantStatus = titleMerchantStatus;
    this.topLayout = topLayout;
    this.tvDeviceNumber = tvDeviceNumber;
    this.tvLoginOffPhone = tvLoginOffPhone;
    this.tvMerchantNumber = tvMerchantNumber;
    this.tvMerchantStatus = tvMerchantStatus;
    this.tvVerifyCode = tvVerifyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOffVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOffVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; it never attaches the root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_login_off_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOffVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twelve lookups run in this fixed order. For example, a layout missing both
    // ed_verify_code and tv_verify_code reports only ed_verify_code, the third lookup, because the
    // break happens before tv_verify_code is searched.
    missingId: {
      id = R.id.btn_define;
      AppCompatButton btnDefine = rootView.findViewById(id);
      if (btnDefine == null) {
        break missingId;
      }

      id = R.id.code_divide_line;
      View codeDivideLine = rootView.findViewById(id);
      if (codeDivideLine == null) {
        break missingId;
      }

      id = R.id.ed_verify_code;
      AppCompatEditText edVerifyCode = rootView.findViewById(id);
      if (edVerifyCode == null) {
        break missingId;
      }

      id = R.id.layout_merchant_status;
      ConstraintLayout layoutMerchantStatus = rootView.findViewById(id);
      if (layoutMerchantStatus == null) {
        break missingId;
      }

      id = R.id.title_bankcard_code;
      AppCompatTextView titleBankcardCode = rootView.findViewById(id);
      if (titleBankcardCode == null) {
        break missingId;
      }

      id = R.id.title_merchant_status;
      TextView titleMerchantStatus = rootView.findViewById(id);
      if (titleMerchantStatus == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // Only the included root's presence is checked here before it is handed to
      // LayoutTopTitleBinding.bind.
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      id = R.id.tv_device_number;
      AppCompatTextView tvDeviceNumber = rootView.findViewById(id);
      if (tvDeviceNumber == null) {
        break missingId;
      }

      id = R.id.tv_login_off_phone;
      TextView tvLoginOffPhone = rootView.findViewById(id);
      if (tvLoginOffPhone == null) {
        break missingId;
      }

      id = R.id.tv_merchant_number;
      AppCompatTextView tvMerchantNumber = rootView.findViewById(id);
      if (tvMerchantNumber == null) {
        break missingId;
      }

      id = R.id.tv_merchant_status;
      AppCompatTextView tvMerchantStatus = rootView.findViewById(id);
      if (tvMerchantStatus == null) {
        break missingId;
      }

      id = R.id.tv_verify_code;
      AppCompatTextView tvVerifyCode = rootView.findViewById(id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      // Several parameters share the AppCompatTextView or TextView type, so this order must match
      // the constructor exactly; a swap would compile and silently mix up the fields.
      return new ActivityLoginOffVerifyBinding((ConstraintLayout) rootView, btnDefine,
          codeDivideLine, edVerifyCode, layoutMerchantStatus, titleBankcardCode,
          titleMerchantStatus, binding_topLayout, tvDeviceNumber, tvLoginOffPhone,
          tvMerchantNumber, tvMerchantStatus, tvVerifyCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the failed lookup's ID, and getResourceName turns it into a readable name for
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
