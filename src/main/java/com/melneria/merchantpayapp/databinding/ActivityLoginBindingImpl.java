/*
 * Connects the login screen's views to a LoginViewModel and a LoginActivity.ProxyClick handler. It
 * keeps each view in step with the view model's observable fields and routes taps back to the
 * click handler. Changes arrive through setViewmodel, setClick or onFieldChange, and each of these
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of those
 * bits and refreshes only the views whose bits are set. Three inverse listeners carry user edits
 * of the agreement checkbox, the code field and the password field back into the view model, while
 * taps reach ProxyClick through callback objects that carry a source id.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melneria.merchantpayapp.R;

/**
 * Implements both callback listener interfaces so the callback objects built in the constructor
 * can hand their source id back to this binding. The binding then looks up the current click
 * handler at tap time rather than at bind time.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.melneria.merchantpayapp.generated.callback.OnClickListener.Listener, com.melneria.merchantpayapp.generated.callback.Function0.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but take no expression. Each id maps to its slot in the
        // bindings array (16 to 19), so mapBindings can place them for the parent constructor even
        // though nothing in this class updates them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_title, 16);
        sViewsWithIds.put(R.id.barrier, 17);
        sViewsWithIds.put(R.id.right_view, 18);
        sViewsWithIds.put(R.id.tv_app_desc, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The root scroll view, the text view at slot 10 and the checkbox at slot 5 have no field in
     * the parent type. They are reachable only through these fields, which the constructor fills
     * from the bindings array.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView5;
    // callbacks
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each callback is built once in the constructor and attached only during a full rebind. Its
     * source id, not its field name, decides which ProxyClick method a tap runs.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback12;
    private final kotlin.jvm.functions.Function0 mCallback9;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkAgreeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the user toggles checkAgree. It copies the new checked state into
        // AgreementCheck, which then marks bit 0x10 through onFieldChange, and the next rebind
        // reapplies the same value to the box.
        @Override
        public void onChange() {
            // Inverse of viewmodel.AgreementCheck.get()
            //         is viewmodel.AgreementCheck.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkAgree.isChecked();
            // localize variables for thread safety
            // viewmodel
            com.melneria.merchantpayapp.viewmodel.state.LoginViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelVeriesNull = false;
            // viewmodel.AgreementCheck
            com.melneria.merchantpayapp.callback.databind.BooleanObservableField viewmodelAgreementCheck = null;



            // With no view model, or a view model whose AgreementCheck is null, the user's toggle
            // is not stored anywhere and the box keeps its visual state until the next rebind.
            viewmodelVeriesNull = (viewmodel != null);
            if (viewmodelVeriesNull) {
                viewmodelAgreementCheck = viewmodel.getAgreementCheck();

                if (viewmodelAgreementCheck != null) {
                    viewmodelAgreementCheck.set((boolean) callbackArg_0);
                }
            }
        }
    };
    /**
     * Fires on each text change in edInputCode and pushes the current text into VerifyCode, so the
     * view model holds what the user typed without anyone reading the view.
     */
    private androidx.databinding.InverseBindingListener edInputCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.VerifyCode.get()
            //         is viewmodel.VerifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edInputCode);
            // localize variables for thread safety
            // viewmodel
            com.melneria.merchantpayapp.viewmodel.state.LoginViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelVeriesNull = false;
            // viewmodel.VerifyCode != null
            boolean viewmodelVerifyCodeSetcallbackArg_0ViewmodelVeriesNull = false;
            // viewmodel.VerifyCode
            com.melneria.merchantpayapp.callback.databind.StringObservableField viewmodelVerifyCode = null;



            viewmodelVeriesNull = (viewmodel != null);
            if (viewmodelVeriesNull) {
                viewmodelVerifyCode = viewmodel.getVerifyCode();

                viewmodelVerifyCodeSetcallbackArg_0ViewmodelVeriesNull = (viewmodelVerifyCode != null);
                if (viewmodelVerifyCodeSetcallbackArg_0ViewmodelVeriesNull) {




                    // Setting VerifyCode notifies its observers. That sets dirty bit 0x40 and
                    // schedules a rebind that writes the same text back into edInputCode.
                    viewmodelVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same pattern as the code listener, but for edInputPassword and the PassWord
     * field, whose change later marks bit 0x4.
     */
    private androidx.databinding.InverseBindingListener edInputPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.PassWord.get()
            //         is viewmodel.PassWord.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edInputPassword);
            // localize variables for thread safety
            // viewmodel.PassWord != null
            boolean viewmodelPassWordSetcallbackArg_0ViewmodelVeriesNull = false;
            // viewmodel != null
            boolean viewmodelVeriesNull = false;
            // viewmodel.PassWord
            com.melneria.merchantpayapp.callback.databind.StringObservableField viewmodelPassWord = null;
            // viewmodel
            com.melneria.merchantpayapp.viewmodel.state.LoginViewModel viewmodel = mViewmodel;



            viewmodelVeriesNull = (viewmodel != null);
            if (viewmodelVeriesNull) {
                viewmodelPassWord = viewmodel.getPassWord();

                viewmodelPassWordSetcallbackArg_0ViewmodelVeriesNull = (viewmodelPassWord != null);
                if (viewmodelPassWordSetcallbackArg_0ViewmodelVeriesNull) {



                    // Without a view model or a PassWord field the typed password is dropped here,
                    // and the next rebind that reaches the password block writes null into the
                    // view.
                    viewmodelPassWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Holds one bit per source: 0x1 to 0x400 for the eleven observable fields (local field id n
     * uses bit 1<<n), 0x800 for the click handler, 0x1000 for the view model and 0x2000 for a full
     * rebind. Starting at -1 sets every bit, but invalidateAll in the constructor replaces that
     * with 0x2000 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 is the number of slots mapBindings fills from the root, matching the bindings
        // indices 0 to 19 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 tells the base class how many observable fields this binding can register,
        // matching local field ids 0 to 10 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.melneria.merchantpayapp.view.LastInputEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clears the tag each view carried so mapBindings could find it, leaving the tags free
        // afterwards.
        this.btnGetCode.setTag(null);
        this.btnLogin.setTag(null);
        this.checkAgree.setTag(null);
        this.edInputCode.setTag(null);
        this.edInputPassword.setTag(null);
        this.edInputPhone.setTag(null);
        this.ivClearPhone.setTag(null);
        this.ivShowAccount.setTag(null);
        // The root is slot 0 of the bindings array and is cast to the scroll view type the layout
        // declares there.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAgreeText.setTag(null);
        this.tvContactService.setTag(null);
        this.tvFilingNumber.setTag(null);
        this.tvForgetPassword.setTag(null);
        this.tvRegister.setTag(null);
        // Marks the root view so the binding can later be found from it.
        setRootTag(root);
        // listeners
        mCallback11 = new com.melneria.merchantpayapp.generated.callback.OnClickListener(this, 7);
        // Source ids used here map as follows. Id 1 runs clear from ivClearPhone, 2 runs
        // showHistoryAccount from ivShowAccount, 3 runs getVerifyCode from btnGetCode, and 4 runs
        // operateAgreement from tvAgreeText. Id 5 runs login from btnLogin through a Function0, 6
        // runs goRegister from tvRegister, 7 runs contactService from tvContactService, 8 runs
        // forgetPassword from tvForgetPassword, and 9 runs jumpBeiAnWebSite from tvFilingNumber.
        mCallback6 = new com.melneria.merchantpayapp.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.melneria.merchantpayapp.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.melneria.merchantpayapp.generated.callback.Function0(this, 5);
        mCallback5 = new com.melneria.merchantpayapp.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.melneria.merchantpayapp.generated.callback.OnClickListener(this, 9);
        mCallback8 = new com.melneria.merchantpayapp.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.melneria.merchantpayapp.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.melneria.merchantpayapp.generated.callback.OnClickListener(this, 3);
        // Must come after every field above is assigned, because the rebind it requests reads
        // these views and attaches these callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits. That is harmless, because
                // every mask tested in executeBindings includes 0x2000, so this bit alone makes
                // every block run.
                mDirtyFlags = 0x2000L;
        }
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears the flags, including the
            // lone 0x2000 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click handler and 2 is the view model. A value of the wrong type
        // fails the cast with a ClassCastException.
        if (1 == variableId) {
            setClick((com.melneria.merchantpayapp.ui.user.LoginActivity.ProxyClick) variable);
        }
        else if (2 == variableId) {
            setViewmodel((com.melneria.merchantpayapp.viewmodel.state.LoginViewModel) variable);
        }
        else {
            // Any other id is reported back as not set, and no field changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.melneria.merchantpayapp.ui.user.LoginActivity.ProxyClick Click) {
        // The field is written before the bit is set, so a rebind triggered by the bit sees the
        // new handler.
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x800 only reruns the blocks guarded by mask 0x2800, which re-read the phone
            // text watcher and the checked change listener from the new handler. Tap callbacks
            // need no rebind because they read mClick when tapped.
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners on this binding that variable 1 changed, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.melneria.merchantpayapp.viewmodel.state.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1000 is part of every field mask from 0x3001 to 0x3400. A new view model
            // therefore makes executeBindings re-read and re-register all eleven observable
            // fields.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so case n
        // matches the field registered under id n. Unknown ids return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCodeLayoutVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewmodelAccountHistorySize((com.melneria.merchantpayapp.callback.databind.BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelPassWord((com.melneria.merchantpayapp.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelGetCode((com.melneria.merchantpayapp.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewmodelAgreementCheck((com.melneria.merchantpayapp.callback.databind.BooleanObservableField) object, fieldId);
            case 5 :
                return onChangeViewmodelPasswordVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewmodelVerifyCode((com.melneria.merchantpayapp.callback.databind.StringObservableField) object, fieldId);
            case 7 :
                return onChangeViewmodelEnableClick((com.melneria.merchantpayapp.callback.databind.BooleanObservableField) object, fieldId);
            case 8 :
                return onChangeViewmodelUserName((com.melneria.merchantpayapp.callback.databind.StringObservableField) object, fieldId);
            case 9 :
                return onChangeViewmodelClearVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewmodelIsShowPwd((com.melneria.merchantpayapp.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole observable changed; any other id returns false and schedules
     * nothing. Here CodeLayoutVisible sets bit 0x1, which drives the visibility of btnGetCode and
     * edInputCode.
     */
    private boolean onChangeViewmodelCodeLayoutVisible(androidx.databinding.ObservableInt ViewmodelCodeLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which reruns the showMoreAccount call on ivShowAccount.
     */
    private boolean onChangeViewmodelAccountHistorySize(com.melneria.merchantpayapp.callback.databind.BooleanObservableField ViewmodelAccountHistorySize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which reruns only the block that writes edInputPassword's text.
     */
    private boolean onChangeViewmodelPassWord(com.melneria.merchantpayapp.callback.databind.StringObservableField ViewmodelPassWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which re-reads GetCode and resets the text of btnGetCode.
     */
    private boolean onChangeViewmodelGetCode(com.melneria.merchantpayapp.callback.databind.StringObservableField ViewmodelGetCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which resets the checked state of checkAgree.
     */
    private boolean onChangeViewmodelAgreementCheck(com.melneria.merchantpayapp.callback.databind.BooleanObservableField ViewmodelAgreementCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which resets the visibility of mboundView5.
     */
    private boolean onChangeViewmodelPasswordVisible(androidx.databinding.ObservableInt ViewmodelPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which rewrites the text of edInputCode.
     */
    private boolean onChangeViewmodelVerifyCode(com.melneria.merchantpayapp.callback.databind.StringObservableField ViewmodelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80, which re-enables or disables btnGetCode.
     */
    private boolean onChangeViewmodelEnableClick(com.melneria.merchantpayapp.callback.databind.BooleanObservableField ViewmodelEnableClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100, which rewrites the text of edInputPhone.
     */
    private boolean onChangeViewmodelUserName(com.melneria.merchantpayapp.callback.databind.StringObservableField ViewmodelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200, which resets the visibility of ivClearPhone.
     */
    private boolean onChangeViewmodelClearVisible(androidx.databinding.ObservableInt ViewmodelClearVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400, which reruns showPwd on edInputPassword.
     */
    private boolean onChangeViewmodelIsShowPwd(com.melneria.merchantpayapp.callback.databind.BooleanObservableField ViewmodelIsShowPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while the
        // views update sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a field is null: 0 for ints, false for
        // booleans and null for strings. A missing view model therefore gives empty texts,
        // unchecked boxes and visibility 0 (View.VISIBLE) on the int-bound views.
        int viewmodelCodeLayoutVisibleGet = 0;
        com.melneria.merchantpayapp.ui.user.LoginActivity.ProxyClick click = mClick;
        boolean viewmodelAccountHistorySizeGet = false;
        android.text.TextWatcher clickPhoneTextChangeListener = null;
        androidx.databinding.ObservableInt viewmodelCodeLayoutVisible = null;
        java.lang.String viewmodelPassWordGet = null;
        android.widget.CompoundButton.OnCheckedChangeListener clickOnCheckedChangeListener = null;
        boolean viewmodelAgreementCheckGet = false;
        java.lang.String viewmodelVerifyCodeGet = null;
        com.melneria.merchantpayapp.viewmodel.state.LoginViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelGetCodeGet = null;
        boolean viewmodelEnableClickGet = false;
        java.lang.String viewmodelUserNameGet = null;
        com.melneria.merchantpayapp.callback.databind.BooleanObservableField viewmodelAccountHistorySize = null;
        com.melneria.merchantpayapp.callback.databind.BooleanObservableField viewmodelAgreementCheck = null;
        int viewmodelPasswordVisibleGet = 0;
        androidx.databinding.ObservableInt viewmodelClearVisible = null;
        com.melneria.merchantpayapp.callback.databind.StringObservableField viewmodelPassWord = null;
        com.melneria.merchantpayapp.callback.databind.StringObservableField viewmodelVerifyCode = null;
        com.melneria.merchantpayapp.callback.databind.BooleanObservableField viewmodelEnableClick = null;
        int viewmodelClearVisibleGet = 0;
        androidx.databinding.ObservableInt viewmodelPasswordVisible = null;
        com.melneria.merchantpayapp.callback.databind.StringObservableField viewmodelGetCode = null;
        com.melneria.merchantpayapp.callback.databind.StringObservableField viewmodelUserName = null;
        com.melneria.merchantpayapp.callback.databind.BooleanObservableField viewmodelIsShowPwd = null;
        boolean viewmodelIsShowPwdGet = false;

        // Mask 0x2800 matches a click handler change or a full rebind. With a null handler both
        // listeners stay null.
        if ((dirtyFlags & 0x2800L) != 0) {

                if (click != null) {
                    // read click.PhoneTextChangeListener
                    clickPhoneTextChangeListener = click.getPhoneTextChangeListener();
                    // read click.OnCheckedChangeListener
                    clickOnCheckedChangeListener = click.getOnCheckedChangeListener();
                }
        }
        // Mask 0x37ff covers the eleven field bits, the view model bit and the full rebind bit,
        // but not 0x800. Changing only the click handler therefore skips all view model reads.
        if ((dirtyFlags & 0x37ffL) != 0) {
        
            // For example, a change to CodeLayoutVisible alone leaves dirtyFlags at 0x1. Since 0x1
            // & 0x3001 is nonzero, this is the only field read block that runs.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.CodeLayoutVisible
                        viewmodelCodeLayoutVisible = viewmodel.getCodeLayoutVisible();
                    }
                    // Registers the current observable under local id 0, replacing whatever was
                    // registered there before. With a null field the old registration is dropped,
                    // so a previous view model's field stops triggering rebinds.
                    updateRegistration(0, viewmodelCodeLayoutVisible);


                    // The value is read after registering, so a change landing between the two
                    // steps is either seen by this read or flagged for the next pass.
                    if (viewmodelCodeLayoutVisible != null) {
                        // read viewmodel.CodeLayoutVisible.get()
                        viewmodelCodeLayoutVisibleGet = viewmodelCodeLayoutVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.AccountHistorySize
                        viewmodelAccountHistorySize = viewmodel.getAccountHistorySize();
                    }
                    updateRegistration(1, viewmodelAccountHistorySize);


                    if (viewmodelAccountHistorySize != null) {
                        // read viewmodel.AccountHistorySize.get()
                        viewmodelAccountHistorySizeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAccountHistorySize.get());
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.PassWord
                        viewmodelPassWord = viewmodel.getPassWord();
                    }
                    updateRegistration(2, viewmodelPassWord);


                    if (viewmodelPassWord != null) {
                        // read viewmodel.PassWord.get()
                        viewmodelPassWordGet = viewmodelPassWord.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.GetCode
                        viewmodelGetCode = viewmodel.getGetCode();
                    }
                    updateRegistration(3, viewmodelGetCode);


                    if (viewmodelGetCode != null) {
                        // read viewmodel.GetCode.get()
                        viewmodelGetCodeGet = viewmodelGetCode.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.AgreementCheck
                        viewmodelAgreementCheck = viewmodel.getAgreementCheck();
                    }
                    updateRegistration(4, viewmodelAgreementCheck);


                    if (viewmodelAgreementCheck != null) {
                        // read viewmodel.AgreementCheck.get()
                        viewmodelAgreementCheckGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAgreementCheck.get());
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.PasswordVisible
                        viewmodelPasswordVisible = viewmodel.getPasswordVisible();
                    }
                    updateRegistration(5, viewmodelPasswordVisible);


                    if (viewmodelPasswordVisible != null) {
                        // read viewmodel.PasswordVisible.get()
                        viewmodelPasswordVisibleGet = viewmodelPasswordVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.VerifyCode
                        viewmodelVerifyCode = viewmodel.getVerifyCode();
                    }
                    updateRegistration(6, viewmodelVerifyCode);


                    if (viewmodelVerifyCode != null) {
                        // read viewmodel.VerifyCode.get()
                        viewmodelVerifyCodeGet = viewmodelVerifyCode.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.EnableClick
                        viewmodelEnableClick = viewmodel.getEnableClick();
                    }
                    updateRegistration(7, viewmodelEnableClick);


                    if (viewmodelEnableClick != null) {
                        // read viewmodel.EnableClick.get()
                        viewmodelEnableClickGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEnableClick.get());
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.UserName
                        viewmodelUserName = viewmodel.getUserName();
                    }
                    updateRegistration(8, viewmodelUserName);


                    if (viewmodelUserName != null) {
                        // read viewmodel.UserName.get()
                        viewmodelUserNameGet = viewmodelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.ClearVisible
                        viewmodelClearVisible = viewmodel.getClearVisible();
                    }
                    updateRegistration(9, viewmodelClearVisible);


                    if (viewmodelClearVisible != null) {
                        // read viewmodel.ClearVisible.get()
                        viewmodelClearVisibleGet = viewmodelClearVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    // The view model exposes this field through isShowPwd rather than a get
                    // method; its value is applied through showPwd further down.
                    if (viewmodel != null) {
                        // read viewmodel.IsShowPwd
                        viewmodelIsShowPwd = viewmodel.isShowPwd();
                    }
                    updateRegistration(10, viewmodelIsShowPwd);


                    if (viewmodelIsShowPwd != null) {
                        // read viewmodel.IsShowPwd.get()
                        viewmodelIsShowPwdGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowPwd.get());
                    }
            }
        }

        // This work runs only on a full rebind, so listeners and fixed texts are attached after
        // invalidateAll and not on each field change.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.btnGetCode.setOnClickListener(mCallback7);
            // btnLogin takes a Function0 rather than an OnClickListener, so its taps reach
            // _internalCallbackInvoke, not _internalCallbackOnClick.
            com.melneria.merchantpayapp.ext.CustomBindAdapter.setOnClick(this.btnLogin, mCallback9);
            // No checked change listener of its own is passed, only the inverse listener that
            // writes the state back into AgreementCheck.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkAgree, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkAgreeandroidCheckedAttrChanged);
            // Each edit of the code text runs edInputCodeandroidTextAttrChanged; the before, on
            // and after hooks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edInputCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edInputCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edInputPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edInputPasswordandroidTextAttrChanged);
            this.ivClearPhone.setOnClickListener(mCallback5);
            this.ivShowAccount.setOnClickListener(mCallback6);
            // The text comes from string resources rather than the view model, so it is set only
            // during a full rebind.
            com.melneria.merchantpayapp.ext.CustomBindAdapter.setText(this.mboundView10, this.mboundView10.getResources().getString(R.string.login_permission_identification));
            this.tvAgreeText.setOnClickListener(mCallback8);
            this.tvContactService.setOnClickListener(mCallback11);
            this.tvFilingNumber.setOnClickListener(mCallback13);
            this.tvForgetPassword.setOnClickListener(mCallback12);
            this.tvRegister.setOnClickListener(mCallback10);
            com.melneria.merchantpayapp.ext.CustomBindAdapter.setTipText(this.tvRegister, this.tvRegister.getResources().getString(R.string.login_register_merchant));
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // btnGetCode follows EnableClick and is disabled when the view model or the field is
            // null, since the default is false.
            this.btnGetCode.setEnabled(viewmodelEnableClickGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGetCode, viewmodelGetCodeGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // CodeLayoutVisible's int goes straight into setVisibility for both views, so the
            // field must hold View.VISIBLE, View.INVISIBLE or View.GONE.
            this.btnGetCode.setVisibility(viewmodelCodeLayoutVisibleGet);
            this.edInputCode.setVisibility(viewmodelCodeLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // With no field the box is unchecked, since the default is false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkAgree, viewmodelAgreementCheckGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edInputCode, viewmodelVerifyCodeGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edInputPassword, viewmodelPassWordGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // The boolean from IsShowPwd goes through CustomBindAdapter.showPwd; a null view model
            // or field passes false.
            com.melneria.merchantpayapp.ext.CustomBindAdapter.showPwd(this.edInputPassword, viewmodelIsShowPwdGet);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            // Adds the text watcher taken from the click handler each time mask 0x2800 matches,
            // that is on a full rebind or a handler change.
            this.edInputPhone.addTextChangedListener(clickPhoneTextChangeListener);
            // The second checkbox, mboundView5, gets its checked change listener from the click
            // handler, while its visibility follows PasswordVisible below.
            com.melneria.merchantpayapp.ext.CustomBindAdapter.checkChange(this.mboundView5, clickOnCheckedChangeListener);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // edInputPhone shows UserName. No inverse listener writes the phone text back into
            // UserName; edits are only reported through the click handler's text watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edInputPhone, viewmodelUserNameGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // ClearVisible feeds setVisibility directly and follows the same value rule as
            // CodeLayoutVisible.
            this.ivClearPhone.setVisibility(viewmodelClearVisibleGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // AccountHistorySize is treated as a boolean here and passed to showMoreAccount for
            // ivShowAccount.
            com.melneria.merchantpayapp.ext.CustomBindAdapter.showMoreAccount(this.ivShowAccount, viewmodelAccountHistorySizeGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // mboundView5 shows or hides with PasswordVisible, and is visible when no view model
            // is set because the default int is 0.
            this.mboundView5.setVisibility(viewmodelPasswordVisibleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Id 5 never arrives
        // here because that callback is a Function0, and an unmatched id does nothing.
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // click
                com.melneria.merchantpayapp.ui.user.LoginActivity.ProxyClick click = mClick;
                // click != null
                boolean clickVeriesNull = false;



                // mClick is read at tap time, so a handler set after binding still receives taps
                // without a rebind, and a tap with no handler is ignored.
                clickVeriesNull = (click) != (null);
                if (clickVeriesNull) {


                    // Id 7 comes from tvContactService.
                    click.contactService();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.melneria.merchantpayapp.ui.user.LoginActivity.ProxyClick click = mClick;
                // click != null
                boolean clickVeriesNull = false;



                clickVeriesNull = (click) != (null);
                if (clickVeriesNull) {


                    // Id 2 comes from ivShowAccount.
                    click.showHistoryAccount();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click
                com.melneria.merchantpayapp.ui.user.LoginActivity.ProxyClick click = mClick;
                // click != null
                boolean clickVeriesNull = false;



                clickVeriesNull = (click) != (null);
                if (clickVeriesNull) {


                    // Id 8 comes from tvForgetPassword.
                    click.forgetPassword();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click
                com.melneria.merchantpayapp.ui.user.LoginActivity.ProxyClick click = mClick;
                // click != null
                boolean clickVeriesNull = false;



                clickVeriesNull = (click) != (null);
                if (clickVeriesNull) {


                    // Id 1 comes from ivClearPhone, whose visibility follows ClearVisible.
                    click.clear();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // click
                com.melneria.merchantpayapp.ui.user.LoginActivity.ProxyClick click = mClick;
                // click != null
                boolean clickVeriesNull = false;



                clickVeriesNull = (click) != (null);
                if (clickVeriesNull) {


                    // Id 9 comes from tvFilingNumber.
                    click.jumpBeiAnWebSite();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.melneria.merchantpayapp.ui.user.LoginActivity.ProxyClick click = mClick;
                // click != null
                boolean clickVeriesNull = false;



                clickVeriesNull = (click) != (null);
                if (clickVeriesNull) {


                    // Id 4 comes from tvAgreeText.
                    click.operateAgreement();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click
                com.melneria.merchantpayapp.ui.user.LoginActivity.ProxyClick click = mClick;
                // click != null
                boolean clickVeriesNull = false;



                clickVeriesNull = (click) != (null);
                if (clickVeriesNull) {


                    // Id 6 comes from tvRegister.
                    click.goRegister();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.melneria.merchantpayapp.ui.user.LoginActivity.ProxyClick click = mClick;
                // click != null
                boolean clickVeriesNull = false;



                clickVeriesNull = (click) != (null);
                if (clickVeriesNull) {


                    // Id 3 comes from btnGetCode. That button is disabled while EnableClick is
                    // false, and a disabled view delivers no clicks.
                    click.getVerifyCode();
                }
                break;
            }
        }
    }
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // click
        com.melneria.merchantpayapp.ui.user.LoginActivity.ProxyClick click = mClick;
        // click != null
        boolean clickVeriesNull = false;
        // sourceId is not checked because the only Function0 callback is mCallback9 with id 5, so
        // each invocation stands for a tap on btnLogin.
        clickVeriesNull = (click) != (null);
        if (clickVeriesNull) {


            click.login();
        }
        // The Unit result is null whether or not login ran.
        return null;
    }
}
