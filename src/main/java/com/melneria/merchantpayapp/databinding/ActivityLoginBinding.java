/*
 * Declares the abstract data binding class for the activity_login layout, holding seventeen view
 * fields and two bindable variables: a LoginViewModel and a LoginActivity.ProxyClick. The setters
 * for those variables are abstract, so a concrete subclass decides how assignments reach the
 * views, while the getters just return the stored fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_login; the
 * non-deprecated ones supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melneria.merchantpayapp.R;
import com.melneria.merchantpayapp.ui.user.LoginActivity;
import com.melneria.merchantpayapp.view.LastInputEditText;
import com.melneria.merchantpayapp.viewmodel.state.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton btnGetCode;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatCheckBox checkAgree;

  @NonNull
  public final AppCompatEditText edInputCode;

  @NonNull
  public final AppCompatEditText edInputPassword;

  /**
   * edInputPhone is a LastInputEditText, the one input here not typed as AppCompatEditText.
   */
  @NonNull
  public final LastInputEditText edInputPhone;

  @NonNull
  public final AppCompatImageView ivClearPhone;

  @NonNull
  public final AppCompatImageView ivShowAccount;

  @NonNull
  public final View rightView;

  @NonNull
  public final ConstraintLayout tvAgreeText;

  @NonNull
  public final AppCompatTextView tvAppDesc;

  /**
   * tvContactService is an AppCompatImageView; the tv prefix does not reflect its type.
   */
  @NonNull
  public final AppCompatImageView tvContactService;

  @NonNull
  public final AppCompatTextView tvFilingNumber;

  @NonNull
  public final AppCompatTextView tvForgetPassword;

  @NonNull
  public final AppCompatTextView tvLoginTitle;

  @NonNull
  public final AppCompatTextView tvRegister;

  @Bindable
  protected LoginViewModel mViewmodel;

  @Bindable
  protected LoginActivity.ProxyClick mClick;

  /**
   * Unlike the view binding classes, the constructor does no null checks; the views arrive already
   * resolved from the caller, and _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatButton btnGetCode, AppCompatButton btnLogin,
      AppCompatCheckBox checkAgree, AppCompatEditText edInputCode,
      AppCompatEditText edInputPassword, LastInputEditText edInputPhone,
      AppCompatImageView ivClearPhone, AppCompatImageView ivShowAccount, View rightView,
      ConstraintLayout tvAgreeText, AppCompatTextView tvAppDesc, AppCompatImageView tvContactService,
      AppCompatTextView tvFilingNumber, AppCompatTextView tvForgetPassword,
      AppCompatTextView tvLoginTitle, AppCompatTextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.checkAgree = checkAgree;
    this.edInputCode = edInputCode;
    this.edInputPassword = edInputPassword;
    this.edInputPhone = edInputPhone;
    this.ivClearPhone = ivClearPhone;
    this.ivShowAccount = ivShowAccount;
    this.rightView = rightView;
    this.tvAgreeText = tvAgreeText;
    this.tvAppDesc = tvAppDesc;
    this.tvContactService = tvContactService;
    this.tvFilingNumber = tvFilingNumber;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLoginTitle = tvLoginTitle;
    this.tvRegister = tvRegister;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable LoginActivity.ProxyClick click);

  @Nullable
  public LoginActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), so callers need not pass a binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through to inflateInternal rather than handled by an addView
    // call here.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, using whatever component the caller supplies.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for R.layout.activity_login, so the result is
    // cast to ActivityLoginBinding.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
