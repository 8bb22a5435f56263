/*
 * Binds the phone registration screen to a LoginViewModel and a RegisterActivity.ProxyClick
 * handler. Setting either variable, or a change in any of the ten observable fields read from the
 * view model, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads and re-registers only the fields whose bits are set,
 * and pushes their values into the views. Three edit texts write typed text back into the view
 * model through inverse listeners, and four click callbacks route taps by source id to ProxyClick
 * methods. Bit 0x1000 marks the first full pass, which also installs every listener; only
 * invalidateAll sets it.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melneria.merchantpayapp.R;
import com.melneria.merchantpayapp.generated.callback.OnClickListener;

public class ActivityRegisterPhoneBindingImpl extends ActivityRegisterPhoneBinding implements com.melneria.merchantpayapp.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound through this class, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry an id but no bound expression to their slots 11 to 14 in the
     * bindings array. Slots 0 to 10 hold the views found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must agree with the indices read in the private constructor; for
        // example, bindings[14] is cast to RelativeLayout for layout_get_code.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_title, 11);
        sViewsWithIds.put(R.id.register_phone_layout, 12);
        sViewsWithIds.put(R.id.tv_title_phone, 13);
        sViewsWithIds.put(R.id.layout_get_code, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The two checkboxes at slots 4 and 6 are held only in this class. Each gets its visibility
     * from an ObservableInt and its checked-change listener from the click handler.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView6;
    // listeners
    private OnClickListener mCallback2;
    /**
     * Each callback wraps this binding with a source id from 1 to 4, and _internalCallbackOnClick
     * switches on that id. The mapping is 1 back arrow, 2 get code, 3 register, 4 fast login.
     */
    private OnClickListener mCallback1;
    private OnClickListener mCallback4;
    private OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edInputCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher installed on edInputCode during the first executeBindings
        // pass. It copies the current text into viewmodel.verifyCode and does nothing if the view
        // model or that field is null. The set marks bit 0x10 through registration slot 4, which
        // schedules setText on this same view. TextViewBindingAdapter.setText skips unchanged
        // text, so the write-back does not loop.
        @Override
        public void onChange() {
            // Inverse of viewmodel.verifyCode.get()
            //         is viewmodel.getVerifyCode().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edInputCode);
            // localize variables for thread safety
            // viewmodel.getVerifyCode()
            com.melneria.merchantpayapp.callback.databind.StringObservableField viewmodelVerifyCode = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getVerifyCode() != null
            boolean viewmodelVerifyCodeJavaLangObjectNull = false;
            // viewmodel
            com.melneria.merchantpayapp.viewmodel.state.LoginViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelVerifyCode = viewmodel.getVerifyCode();

                viewmodelVerifyCodeJavaLangObjectNull = (viewmodelVerifyCode) != (null);
                if (viewmodelVerifyCodeJavaLangObjectNull) {




                    // This write only reaches onChangeViewmodelVerifyCode if executeBindings has
                    // already registered the field in slot 4; before the first pass it updates the
                    // view model silently.
                    viewmodelVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for edSetPassword: typed text goes to viewmodel.passWord, which is observed in
     * slot 0 (bit 0x1).
     */
    private androidx.databinding.InverseBindingListener edSetPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.passWord.get()
            //         is viewmodel.getPassWord().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edSetPassword);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getPassWord() != null
            boolean viewmodelPassWordJavaLangObjectNull = false;
            // viewmodel.getPassWord()
            com.melneria.merchantpayapp.callback.databind.StringObservableField viewmodelPassWord = null;
            // viewmodel
            com.melneria.merchantpayapp.viewmodel.state.LoginViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPassWord = viewmodel.getPassWord();

                viewmodelPassWordJavaLangObjectNull = (viewmodelPassWord) != (null);
                if (viewmodelPassWordJavaLangObjectNull) {




                    // Setting passWord triggers a rebind that calls setText on edSetPassword with
                    // the same text, which the adapter ignores because it is unchanged.
                    viewmodelPassWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for edSetPasswordAgain: typed text goes to viewmodel.password2, which is
     * observed in slot 5 (bit 0x20).
     */
    private androidx.databinding.InverseBindingListener edSetPasswordAgainandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.password2.get()
            //         is viewmodel.getPassword2().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edSetPasswordAgain);
            // localize variables for thread safety
            // viewmodel.getPassword2()
            com.melneria.merchantpayapp.callback.databind.StringObservableField viewmodelPassword2 = null;
            // viewmodel.getPassword2() != null
            boolean viewmodelPassword2JavaLangObjectNull = false;
            // viewmodel
            com.melneria.merchantpayapp.viewmodel.state.LoginViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPassword2 = viewmodel.getPassword2();

                viewmodelPassword2JavaLangObjectNull = (viewmodelPassword2) != (null);
                if (viewmodelPassword2JavaLangObjectNull) {




                    viewmodelPassword2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityRegisterPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 15-element array. Slots 0 to 10 are views found
        // by their binding tags, and slots 11 to 14 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots this binding can register, matching
        // localFieldId 0 to 9 in onFieldChange. Each cast must match the view type in the layout,
        // or construction fails with a ClassCastException.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // mapBindings located these views by their tags; once the views are stored in fields, the
        // tags are cleared.
        this.btnGetCode.setTag(null);
        this.btnRegisterDefine.setTag(null);
        this.edInputCode.setTag(null);
        this.edInputPhone.setTag(null);
        this.edSetPassword.setTag(null);
        this.edSetPasswordAgain.setTag(null);
        this.ivReturnBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.tvFastLogin.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.melneria.merchantpayapp.generated.callback.OnClickListener(this, 2);
        // The callbacks must exist before invalidateAll, because the first pass hands them to
        // setOnClickListener.
        mCallback1 = new com.melneria.merchantpayapp.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.melneria.merchantpayapp.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.melneria.merchantpayapp.generated.callback.OnClickListener(this, 3);
        // Every mask tested in executeBindings includes 0x1000, so the first pass evaluates every
        // expression and attaches all click listeners and text watchers.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing them, since 0x1000 alone already selects every update
     * in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any dirty bit is still set. This layout binds no child
        // bindings, so nothing else is checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the click handler and 2 is the view model. Any other id returns false so
     * the caller knows this layout does not use it, and a wrong object type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.melneria.merchantpayapp.ui.user.RegisterActivity.ProxyClick) variable);
        }
        else if (2 == variableId) {
            setViewmodel((com.melneria.merchantpayapp.viewmodel.state.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 drives only the 0x1400 block, which re-reads the two checkbox listeners. The click
     * callbacks need no rebinding because they read mClick at tap time.
     */
    @Override
    public void setClick(@Nullable com.melneria.merchantpayapp.ui.user.RegisterActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Every per-field mask includes 0x800, for example 0x1801 and 0x1880. Swapping the view model
     * therefore re-reads all ten fields and moves each registration from the old view model's
     * fields to the new ones.
     */
    @Override
    public void setViewmodel(@Nullable com.melneria.merchantpayapp.viewmodel.state.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when an observable registered in slot localFieldId reports a change. The slot numbers
     * match the updateRegistration calls in executeBindings. Returning true asks the base class to
     * schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPassWord((com.melneria.merchantpayapp.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelGetCode((com.melneria.merchantpayapp.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelIsShowPwd2((com.melneria.merchantpayapp.callback.databind.BooleanObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelPasswordVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewmodelVerifyCode((com.melneria.merchantpayapp.callback.databind.StringObservableField) object, fieldId);
            case 5 :
                return onChangeViewmodelPassword2((com.melneria.merchantpayapp.callback.databind.StringObservableField) object, fieldId);
            case 6 :
                return onChangeViewmodelEnableClick((com.melneria.merchantpayapp.callback.databind.BooleanObservableField) object, fieldId);
            case 7 :
                return onChangeViewmodelUserName((com.melneria.merchantpayapp.callback.databind.StringObservableField) object, fieldId);
            case 8 :
                return onChangeViewmodelPasswordVisible2((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewmodelIsShowPwd((com.melneria.merchantpayapp.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 means the whole value changed, which is what a set on these fields reports.
     * For example, a new passWord sets bit 0x1, and the next pass matches 0x1801 and refreshes
     * edSetPassword's text.
     */
    private boolean onChangeViewmodelPassWord(com.melneria.merchantpayapp.callback.databind.StringObservableField ViewmodelPassWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which refreshes btnGetCode's label through the 0x1802 blocks.
     */
    private boolean onChangeViewmodelGetCode(com.melneria.merchantpayapp.callback.databind.StringObservableField ViewmodelGetCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which re-runs showPwd on edSetPasswordAgain.
     */
    private boolean onChangeViewmodelIsShowPwd2(com.melneria.merchantpayapp.callback.databind.BooleanObservableField ViewmodelIsShowPwd2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which updates the visibility of checkbox mboundView4.
     */
    private boolean onChangeViewmodelPasswordVisible(androidx.databinding.ObservableInt ViewmodelPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which pushes verifyCode into edInputCode.
     */
    private boolean onChangeViewmodelVerifyCode(com.melneria.merchantpayapp.callback.databind.StringObservableField ViewmodelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which pushes password2 into edSetPasswordAgain.
     */
    private boolean onChangeViewmodelPassword2(com.melneria.merchantpayapp.callback.databind.StringObservableField ViewmodelPassword2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, which updates whether btnGetCode is enabled.
     */
    private boolean onChangeViewmodelEnableClick(com.melneria.merchantpayapp.callback.databind.BooleanObservableField ViewmodelEnableClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, which recomputes the phone text through viewmodel.mobilePhone.
     */
    private boolean onChangeViewmodelUserName(com.melneria.merchantpayapp.callback.databind.StringObservableField ViewmodelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100, which updates the visibility of checkbox mboundView6.
     */
    private boolean onChangeViewmodelPasswordVisible2(androidx.databinding.ObservableInt ViewmodelPasswordVisible2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200, which re-runs showPwd on edSetPassword.
     */
    private boolean onChangeViewmodelIsShowPwd(com.melneria.merchantpayapp.callback.databind.BooleanObservableField ViewmodelIsShowPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPassWordGet = null;
        java.lang.String viewmodelGetCodeGet = null;
        boolean viewmodelIsShowPwd2Get = false;
        int viewmodelPasswordVisibleGet = 0;
        java.lang.String viewmodelVerifyCodeGet = null;
        java.lang.String viewmodelPassword2Get = null;
        // mClick and mViewmodel are read once, so the whole pass uses one consistent pair even if
        // a setter runs meanwhile.
        com.melneria.merchantpayapp.ui.user.RegisterActivity.ProxyClick click = mClick;
        com.melneria.merchantpayapp.viewmodel.state.LoginViewModel viewmodel = mViewmodel;
        boolean viewmodelEnableClickGet = false;
        int viewmodelPasswordVisible2Get = 0;
        boolean viewmodelIsShowPwdGet = false;
        android.widget.CompoundButton.OnCheckedChangeListener twoCheckedChangeListenerAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        java.lang.String userNameGetViewmodelMobilePhoneUserNameGet = null;
        android.widget.CompoundButton.OnCheckedChangeListener oneCheckedChangeListenerAndroidWidgetCompoundButtonOnCheckedChangeListener = null;

        // The checkbox listeners depend only on the click variable (0x400) or the first pass. With
        // a null click handler, both stay null and are passed on as null.
        if ((dirtyFlags & 0x1400L) != 0) {
            if (click != null) {
                // read click.getTwoCheckedChangeListener()
                twoCheckedChangeListenerAndroidWidgetCompoundButtonOnCheckedChangeListener = click.getTwoCheckedChangeListener();
                // read click.getOneCheckedChangeListener()
                oneCheckedChangeListenerAndroidWidgetCompoundButtonOnCheckedChangeListener = click.getOneCheckedChangeListener();
            }
        }
        // 0x1bff covers bits 0 to 9, 11 and 12, which is everything except the click bit. When
        // only the click handler changed, the view model reads are skipped.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // Each block below follows the same order: reset the value, fetch the field from the
            // view model, register it, then read it. If the view model is swapped, bit 0x800
            // enters every block.
            if ((dirtyFlags & 0x1801L) != 0) {

                    // read viewmodel.passWord.get()
                    viewmodelPassWordGet = null;
                // read viewmodel.getPassWord()
                com.melneria.merchantpayapp.callback.databind.StringObservableField viewmodelPassWord = null;
                // read viewmodel != null
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodelPassWord = viewmodel.getPassWord();
                }
                // Points slot 0 at the current field, or clears the slot when it is null, so later
                // changes notify this binding through onFieldChange.
                updateRegistration(0, viewmodelPassWord);
                if (viewmodelPassWord != null) {
                        // read viewmodel.passWord.get()
                        viewmodelPassWordGet = viewmodelPassWord.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    // read viewmodel.getCode.get()
                    viewmodelGetCodeGet = null;
                // read viewmodel.getCode()
                com.melneria.merchantpayapp.callback.databind.StringObservableField viewmodelGetCode = null;
                // read viewmodel != null
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodelGetCode = viewmodel.getGetCode();
                }
                updateRegistration(1, viewmodelGetCode);
                if (viewmodelGetCode != null) {
                        // read viewmodel.getCode.get()
                        viewmodelGetCodeGet = viewmodelGetCode.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    // read viewmodel.isShowPwd2.get()
                    viewmodelIsShowPwd2Get = false;
                // read viewmodel.isShowPwd2()
                com.melneria.merchantpayapp.callback.databind.BooleanObservableField viewmodelIsShowPwd2 = null;
                // read viewmodel != null
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodelIsShowPwd2 = viewmodel.isShowPwd2();
                }
                updateRegistration(2, viewmodelIsShowPwd2);
                if (viewmodelIsShowPwd2 != null) {
                        // read viewmodel.isShowPwd2.get()
                        viewmodelIsShowPwd2Get = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowPwd2.get());
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    // read viewmodel.passwordVisible.get()
                    viewmodelPasswordVisibleGet = 0;
                // read viewmodel.getPasswordVisible()
                androidx.databinding.ObservableInt viewmodelPasswordVisible = null;
                // read viewmodel != null
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodelPasswordVisible = viewmodel.getPasswordVisible();
                }
                updateRegistration(3, viewmodelPasswordVisible);
                if (viewmodelPasswordVisible != null) {
                        // read viewmodel.passwordVisible.get()
                        viewmodelPasswordVisibleGet = viewmodelPasswordVisible.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    // read viewmodel.verifyCode.get()
                    viewmodelVerifyCodeGet = null;
                // read viewmodel.getVerifyCode()
                com.melneria.merchantpayapp.callback.databind.StringObservableField viewmodelVerifyCode = null;
                // read viewmodel != null
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodelVerifyCode = viewmodel.getVerifyCode();
                }
                updateRegistration(4, viewmodelVerifyCode);
                if (viewmodelVerifyCode != null) {
                        // read viewmodel.verifyCode.get()
                        viewmodelVerifyCodeGet = viewmodelVerifyCode.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    // read viewmodel.password2.get()
                    viewmodelPassword2Get = null;
                // read viewmodel.getPassword2()
                com.melneria.merchantpayapp.callback.databind.StringObservableField viewmodelPassword2 = null;
                // read viewmodel != null
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodelPassword2 = viewmodel.getPassword2();
                }
                updateRegistration(5, viewmodelPassword2);
                if (viewmodelPassword2 != null) {
                        // read viewmodel.password2.get()
                        viewmodelPassword2Get = viewmodelPassword2.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    // read viewmodel.enableClick.get()
                    viewmodelEnableClickGet = false;
                // read viewmodel.getEnableClick()
                com.melneria.merchantpayapp.callback.databind.BooleanObservableField viewmodelEnableClick = null;
                // read viewmodel != null
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodelEnableClick = viewmodel.getEnableClick();
                }
                updateRegistration(6, viewmodelEnableClick);
                if (viewmodelEnableClick != null) {
                        // read viewmodel.enableClick.get()
                        viewmodelEnableClickGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEnableClick.get());
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    // read viewmodel.userName.get()
                    userNameGetViewmodelMobilePhoneUserNameGet = null;
                // read viewmodel.getUserName()
                com.melneria.merchantpayapp.callback.databind.StringObservableField viewmodelUserName = null;
                // read viewmodel != null
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodelUserName = viewmodel.getUserName();
                }
                // Only userName is registered here; the result of mobilePhone is not observed, so
                // it is recomputed only when userName or the view model changes.
                updateRegistration(7, viewmodelUserName);


                if (viewmodelUserName != null) {
                        // read viewmodel.userName.get()
                        userNameGetViewmodelMobilePhoneUserNameGet = viewmodelUserName.get();
                }
                // mobilePhone receives the userName value even when that value is null, and its
                // result replaces the raw value. When the view model is null, the phone text stays
                // null.
                if (viewmodelJavaLangObjectNull) {

                        // read viewmodel.mobilePhone(userName.get())
                        userNameGetViewmodelMobilePhoneUserNameGet = viewmodel.mobilePhone(userNameGetViewmodelMobilePhoneUserNameGet);
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    // read viewmodel.passwordVisible2.get()
                    viewmodelPasswordVisible2Get = 0;
                // read viewmodel.getPasswordVisible2()
                androidx.databinding.ObservableInt viewmodelPasswordVisible2 = null;
                // read viewmodel != null
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodelPasswordVisible2 = viewmodel.getPasswordVisible2();
                }
                updateRegistration(8, viewmodelPasswordVisible2);
                if (viewmodelPasswordVisible2 != null) {
                        // read viewmodel.passwordVisible2.get()
                        viewmodelPasswordVisible2Get = viewmodelPasswordVisible2.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    // read viewmodel.isShowPwd.get()
                    viewmodelIsShowPwdGet = false;
                // read viewmodel.isShowPwd()
                com.melneria.merchantpayapp.callback.databind.BooleanObservableField viewmodelIsShowPwd = null;
                // read viewmodel != null
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodelIsShowPwd = viewmodel.isShowPwd();
                }
                updateRegistration(9, viewmodelIsShowPwd);
                if (viewmodelIsShowPwd != null) {
                        // read viewmodel.isShowPwd.get()
                        viewmodelIsShowPwdGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowPwd.get());
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1802L) != 0) {
            // Runs only when the getCode value, the view model, or the first pass changed it; the
            // other views are left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGetCode, viewmodelGetCodeGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.btnGetCode.setEnabled(viewmodelEnableClickGet);
        }
        // Click listeners and text watchers are installed only on the first pass. They read mClick
        // and mViewmodel when an event fires, so they need no reinstalling when those variables
        // change.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.btnGetCode.setOnClickListener(mCallback2);
            this.btnRegisterDefine.setOnClickListener(mCallback3);
            // Only the after-change hook is used here: edInputCode's edits flow back to verifyCode
            // through edInputCodeandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edInputCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edInputCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edSetPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edSetPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edSetPasswordAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edSetPasswordAgainandroidTextAttrChanged);
            this.ivReturnBack.setOnClickListener(mCallback1);
            this.tvFastLogin.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edInputCode, viewmodelVerifyCodeGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edInputPhone, userNameGetViewmodelMobilePhoneUserNameGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edSetPassword, viewmodelPassWordGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // The password field takes its flag from isShowPwd, and the second field below takes
            // its flag from isShowPwd2.
            com.melneria.merchantpayapp.ext.CustomBindAdapter.showPwd(this.edSetPassword, viewmodelIsShowPwdGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edSetPasswordAgain, viewmodelPassword2Get);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            com.melneria.merchantpayapp.ext.CustomBindAdapter.showPwd(this.edSetPasswordAgain, viewmodelIsShowPwd2Get);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // Passes the listeners read from the click handler, which are null when no handler is
            // set.
            com.melneria.merchantpayapp.ext.CustomBindAdapter.checkChange(this.mboundView4, oneCheckedChangeListenerAndroidWidgetCompoundButtonOnCheckedChangeListener);
            com.melneria.merchantpayapp.ext.CustomBindAdapter.checkChange(this.mboundView6, twoCheckedChangeListenerAndroidWidgetCompoundButtonOnCheckedChangeListener);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // The int from passwordVisible goes straight to setVisibility, so it has to hold one
            // of View.VISIBLE, INVISIBLE or GONE.
            this.mboundView4.setVisibility(viewmodelPasswordVisibleGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.mboundView6.setVisibility(viewmodelPasswordVisible2Get);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.melneria.merchantpayapp.ui.user.RegisterActivity.ProxyClick click = mClick;



        // Each case checks the click handler again, so taps made before setClick, or after it is
        // cleared, do nothing.
        switch(sourceId) {
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // A tap on btnGetCode (source 2) calls getVerifyCode on the handler; it does
                    // not read the view model's verifyCode field.
                    click.getVerifyCode();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.returnBack();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.fastLogin();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.register();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.passWord
        flag 1 (0x2L): viewmodel.getCode
        flag 2 (0x4L): viewmodel.isShowPwd2
        flag 3 (0x8L): viewmodel.passwordVisible
        flag 4 (0x10L): viewmodel.verifyCode
        flag 5 (0x20L): viewmodel.password2
        flag 6 (0x40L): viewmodel.enableClick
        flag 7 (0x80L): viewmodel.userName
        flag 8 (0x100L): viewmodel.passwordVisible2
        flag 9 (0x200L): viewmodel.isShowPwd
        flag 10 (0x400L): click
        flag 11 (0x800L): viewmodel
        flag 12 (0x1000L): null
    flag mapping end*/
    //end
}
