/*
 * Declares the data-binding class for the phone registration layout, with typed view references
 * and two bindable variables: a click handler and a LoginViewModel. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which returns an instance of a concrete subclass
 * that implements the abstract setters. Callers set the variables after creation.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melneria.merchantpayapp.R;
import com.melneria.merchantpayapp.ui.user.RegisterActivity;
import com.melneria.merchantpayapp.viewmodel.state.LoginViewModel;

/**
 * Abstract because setClick and setViewmodel have no body here. ViewDataBinding supplies the
 * concrete subclass for this layout.
 */
public abstract class ActivityRegisterPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGetCode;

  @NonNull
  public final AppCompatButton btnRegisterDefine;

  @NonNull
  public final AppCompatEditText edInputCode;

  @NonNull
  public final AppCompatTextView edInputPhone;

  @NonNull
  public final AppCompatEditText edSetPassword;

  @NonNull
  public final AppCompatEditText edSetPasswordAgain;

  @NonNull
  public final AppCompatImageView ivReturnBack;

  @NonNull
  public final RelativeLayout layoutGetCode;

  @NonNull
  public final ConstraintLayout registerPhoneLayout;

  @NonNull
  public final AppCompatTextView tvFastLogin;

  @NonNull
  public final AppCompatTextView tvLoginTitle;

  @NonNull
  public final AppCompatTextView tvTitlePhone;

  @Bindable
  protected RegisterActivity.ProxyClick mClick;

  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks. The view arguments are stored as given, without null checks.
   */
  protected ActivityRegisterPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnGetCode, AppCompatButton btnRegisterDefine, AppCompatEditText edInputCode,
      AppCompatTextView edInputPhone, AppCompatEditText edSetPassword,
      AppCompatEditText edSetPasswordAgain, AppCompatImageView ivReturnBack,
      RelativeLayout layoutGetCode, ConstraintLayout registerPhoneLayout,
      AppCompatTextView tvFastLogin, AppCompatTextView tvLoginTitle, AppCompatTextView tvTitlePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnRegisterDefine = btnRegisterDefine;
    this.edInputCode = edInputCode;
    this.edInputPhone = edInputPhone;
    this.edSetPassword = edSetPassword;
    this.edSetPasswordAgain = edSetPasswordAgain;
    this.ivReturnBack = ivReturnBack;
    this.layoutGetCode = layoutGetCode;
    this.registerPhoneLayout = registerPhoneLayout;
    this.tvFastLogin = tvFastLogin;
    this.tvLoginTitle = tvLoginTitle;
    this.tvTitlePhone = tvTitlePhone;
  }

  public abstract void setClick(@Nullable RegisterActivity.ProxyClick click);

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  /**
   * Returns the protected field directly, so it is null until a value has been stored there.
   */
  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @Nullable
  public RegisterActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, which stays null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and binds it, attaching the root to parent only when
    // attachToParent is true.
    return ViewDataBinding.<ActivityRegisterPhoneBinding>inflateInternal(inflater, R.layout.activity_register_phone, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate but with no parent and no attach, so the root gets no
    // parent layout params.
    return ViewDataBinding.<ActivityRegisterPhoneBinding>inflateInternal(inflater, R.layout.activity_register_phone, null, false, component);
  }

  @NonNull
  public static ActivityRegisterPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited three-argument bind returns the base type, hence the cast. It binds the given
    // view against this layout's id.
    return (ActivityRegisterPhoneBinding)bind(component, view, R.layout.activity_register_phone);
  }
}
