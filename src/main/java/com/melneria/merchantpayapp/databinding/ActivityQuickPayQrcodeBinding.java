/*
 * Wraps the activity_quick_pay_qrcode layout and holds its required views in final fields: a
 * button, two image views, several text views, an inner ConstraintLayout and the included title
 * bar. Callers get an instance only from bind, either directly or through one of the two inflate
 * overloads. bind checks the required IDs one by one and, when all are found, passes them to the
 * private constructor. The first ID that cannot be found ends the call with a NullPointerException
 * carrying that ID's full resource name.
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

/**
 * 快捷收款二维码界面布局类
 */
public final class ActivityQuickPayQrcodeBinding implements ViewBinding {

    /**
     * The outermost view, returned by getRoot; bind casts the view it receives, so that view must
     * be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnGoPay;

    @NonNull
    public final ConstraintLayout inputMoneyLayout;

    @NonNull
    public final AppCompatImageView ivPayQrcode;

    @NonNull
    public final AppCompatImageView ivQrcodeBg;

    /**
     * A nested binding built from the view with ID title_layout; its own fields give access to the
     * title bar's children.
     */
    @NonNull
    public final LayoutTopTitleBinding titleLayout;

    @NonNull
    public final AppCompatTextView tvPayMoney;

    @NonNull
    public final AppCompatTextView tvPayWarnContent;

    @NonNull
    public final AppCompatTextView tvPayWarnTitle;

    @NonNull
    public final AppCompatTextView tvQrcodeEffectiveTime;

    @NonNull
    public final AppCompatTextView tvStoreName;

    /**
     * Private and called only from bind, so no field can be null once the object exists.
     */
    private ActivityQuickPayQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGoPay, @NonNull ConstraintLayout inputMoneyLayout,
      @NonNull AppCompatImageView ivPayQrcode, @NonNull AppCompatImageView ivQrcodeBg,
      @NonNull LayoutTopTitleBinding titleLayout, @NonNull AppCompatTextView tvPayMoney,
      @NonNull AppCompatTextView tvPayWarnContent, @NonNull AppCompatTextView tvPayWarnTitle,
      @NonNull AppCompatTextView tvQrcodeEffectiveTime, @NonNull AppCompatTextView tvStoreName) {
    this.rootView = rootView;
    this.btnGoPay = btnGoPay;
    this.inputMoneyLayout = inputMoneyLayout;
    this.ivPayQrcode = ivPayQrcode;
    this.ivQrcodeBg = ivQrcodeBg;
    this.titleLayout = titleLayout;
    this.tvPayMoney = tvPayMoney;
    this.tvPayWarnContent = tvPayWarnContent;
    this.tvPayWarnTitle = tvPayWarnTitle;
    this.tvQrcodeEffectiveTime = tvQrcodeEffectiveTime;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false; the returned root is detached until the
   * caller adds it.
   */
  @NonNull
  public static ActivityQuickPayQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root itself. addView runs only when attachToParent is true, so a
   * null parent with a true flag cannot work. The parent is still passed to the inflater so that
   * it can build the root's layout params.
   */
  @NonNull
  public static ActivityQuickPayQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quick_pay_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickPayQrcodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Order matters for the error only: because id is updated before each lookup, the first
    // missing view in this sequence is the one reported.
    missingId: {
      id = R.id.btn_go_pay;
      AppCompatButton btnGoPay = rootView.findViewById(id);
      if (btnGoPay == null) {
        break missingId;
      }

      id = R.id.input_money_layout;
      ConstraintLayout inputMoneyLayout = rootView.findViewById(id);
      if (inputMoneyLayout == null) {
        break missingId;
      }

      id = R.id.iv_pay_qrcode;
      AppCompatImageView ivPayQrcode = rootView.findViewById(id);
      if (ivPayQrcode == null) {
        break missingId;
      }

      id = R.id.iv_qrcode_bg;
      AppCompatImageView ivQrcodeBg = rootView.findViewById(id);
      if (ivQrcodeBg == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title view is wrapped only after its null check, so the nested bind always receives a
      // non-null view.
      LayoutTopTitleBinding binding_titleLayout = LayoutTopTitleBinding.bind(titleLayout);

      id = R.id.tv_pay_money;
      AppCompatTextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_warn_content;
      AppCompatTextView tvPayWarnContent = rootView.findViewById(id);
      if (tvPayWarnContent == null) {
        break missingId;
      }

      id = R.id.tv_pay_warn_title;
      AppCompatTextView tvPayWarnTitle = rootView.findViewById(id);
      if (tvPayWarnTitle == null) {
        break missingId;
      }

      id = R.id.tv_qrcode_effective_time;
      AppCompatTextView tvQrcodeEffectiveTime = rootView.findViewById(id);
      if (tvQrcodeEffectiveTime == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      AppCompatTextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The root cast happens here, after every
      // lookup, so a root of another class passes all checks and then throws ClassCastException.
      return new ActivityQuickPayQrcodeBinding((ConstraintLayout) rootView, btnGoPay,
          inputMoneyLayout, ivPayQrcode, ivQrcodeBg, binding_titleLayout, tvPayMoney,
          tvPayWarnContent, tvPayWarnTitle, tvQrcodeEffectiveTime, tvStoreName);
    }
    // Only the first gap is reported. For example, if both iv_pay_qrcode and tv_store_name are
    // absent, the message names iv_pay_qrcode, because its lookup comes earlier and breaks out
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
