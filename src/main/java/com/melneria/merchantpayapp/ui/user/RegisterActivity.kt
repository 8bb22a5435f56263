/*
 * Lets a user who arrives with a phone number in the intent set and confirm a password, then signs
 * them in. ProxyClick is bound to the layout as the click handler and validates input before
 * calling LoginRequestViewModel. Results come back through the LiveData observers in
 * createObserver: a successful password set leads to login(), and a successful login caches the
 * session and opens MainActivity. bankCardPhone and passWord hold the values shared between the
 * click handlers and those later callbacks.
 */
package com.melneria.merchantpayapp.ui.user

import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseActivity
import com.melneria.merchantpayapp.callback.lifecycle.KtxActivityManger
import com.melneria.merchantpayapp.databinding.ActivityRegisterPhoneBinding
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.removeTrim
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ui.device.StandardStoreIncreaseActivity
import com.melneria.merchantpayapp.ui.home.MainActivity
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.ImageCodeUtils
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.utils.StringUtils
import com.melneria.merchantpayapp.viewmodel.request.LoginRequestViewModel
import com.melneria.merchantpayapp.viewmodel.state.LoginViewModel

class RegisterActivity :
    BaseActivity<LoginViewModel, ActivityRegisterPhoneBinding>() {

    /**
     * Assigned in initView; until then every ?. call on it does nothing.
     */
    var loginRequestViewModel: LoginRequestViewModel? = null
    /**
     * Read from the "bankcardphone" extra, and empty if that extra is missing; used as the account
     * for both the password request and the login.
     */
    private var bankCardPhone = ""
    /**
     * Kept in a field so login() and the credential caching reuse the password validated in
     * register() after the asynchronous results arrive.
     */
    private var passWord = ""
    override fun layoutId(): Int {
        SettingUtil.setTransStatusBar(this)
        SettingUtil.setNavigationBar(this)
        return R.layout.activity_register_phone
    }


    override fun initView(savedInstanceState: Bundle?) {
        loginRequestViewModel = ViewModelProvider(this).get(LoginRequestViewModel::class.java)
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        // A missing extra or intent leaves the phone as "" instead of null.
        bankCardPhone = intent?.getStringExtra("bankcardphone") ?: ""
        // Prefills the phone field, which getVerifyCode and the captcha dialog read back.
        mViewModel.userName.set(bankCardPhone)
    }

    inner class ProxyClick {

        /**
         * Each checkbox toggles the show flag for its own password field.
         */
        var oneCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { compoundButton, isChecked -> mViewModel.isShowPwd.set(isChecked) }

        var twoCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { compoundButton, isChecked -> mViewModel.isShowPwd2.set(isChecked) }

        /** 返回  */
        fun returnBack() {
            finish()
        }


        /** 提交注册信息  */
        fun register() {
            // The checks run in order: empty password, empty confirmation, mismatch, then format.
            // The first failure shows a message and stops, so "abc" and "abd" only produce the
            // mismatch message and send no request.
            passWord = removeTrim(mViewModel.passWord.get())
            val ensurePassWord = removeTrim(mViewModel.password2.get())
            if (passWord.isEmpty()) {
                showMessage("请输入密码")
                return
            }
            if (ensurePassWord.isEmpty()) {
                showMessage("请重新再输入密码")
                return
            }
            if (passWord != ensurePassWord) {
                showMessage("两次输入的密码不一致,请重新输入")
                return
            }
            if (!StringUtils.isPassword(passWord)) {
                showMessage(getString(R.string.register_set_password))
                return
            }
            // The outcome arrives through commonResult, whose success handler calls login().
            loginRequestViewModel?.setLoginPassWord(bankCardPhone, passWord, "", "1", "2")
        }

        /** 获取验证码  */
        fun getVerifyCode() {
            // Formatting is removed before the length check, so only exactly 11 characters pass.
            val phone = StringUtils.unFormatPhone(mViewModel.userName.get().trim())
            if (phone.isEmpty()) {
                showMessage(getString(R.string.login_input_phone))
                return
            }
            if (phone.length != 11) {
                showMessage("手机号有误,请重新输入")
                return
            }
            loginRequestViewModel?.getImageCode(mViewModel.userName.get(), "002")
        }


        /** 关闭注册页面 */
        fun fastLogin() {
            // Closes the earlier registration screen as well as this one.
            KtxActivityManger.finishActivity(RegisterMerchantActivity::class.java)
            KtxActivityManger.finishActivity(this@RegisterActivity)
        }

    }


    override fun createObserver() {
        loginRequestViewModel?.imageCodeResult?.observe(this, Observer { resultState ->
            parseState(resultState, {
                // The captcha dialog is shown only when the response carries a buffer; otherwise
                // nothing happens.
                it.buffer?.let { buffer ->
                    ImageCodeUtils.showDialog(
                        this@RegisterActivity, buffer, mViewModel.userName.get(), "002",
                        loginRequestViewModel!!
                    )
                }
            }, {
                showMessage(it.errorMsg)
            })
        })

        loginRequestViewModel?.sendSmsCodeResult?.observe(this, Observer { resultState ->
            parseState(resultState, {
                toast("短信验证码发送成功~")
                ImageCodeUtils.timer(this@RegisterActivity, mViewModel)
            }, {
                showMessage(it.errorMsg)
            })
        })

        loginRequestViewModel?.loginResult?.observe(this, Observer { resultState ->
            parseState(resultState, {
                // A success state can still carry a non-"0000" code, which is shown as a toast. In
                // both cases the registration screens and LoginActivity are closed afterwards.
                if (it.rspCode == "0000") {
                    val data = it.data
                    CacheUtil.setUserToken(it.loginToken ?: "")
                    CacheUtil.setUserAccount(bankCardPhone)
                    CacheUtil.addAccountList(bankCardPhone)
                    CacheUtil.addUserPassList(DataSourceUtil.encryptPassword(passWord))
                    // The !! throws if the response has no merchant id.
                    CacheUtil.setMerchantId(data.merchantId!!)
                    Intent().run {
                        setClass(this@RegisterActivity, MainActivity::class.java)
                        startActivity(this)
                    }
                } else {
                    toast(it.rspMsg ?: "")
                }
                KtxActivityManger.finishActivity(RegisterMerchantActivity::class.java)
                KtxActivityManger.finishActivity(StandardStoreIncreaseActivity::class.java)
                KtxActivityManger.finishActivity(LoginActivity::class.java)
                finish()
            }, {
                toast(it.errorMsg)
                // The failure path closes the registration screens but leaves LoginActivity open.
                KtxActivityManger.finishActivity(RegisterMerchantActivity::class.java)
                KtxActivityManger.finishActivity(StandardStoreIncreaseActivity::class.java)
                finish()
            })
        })

        // Success here means the password was set, so the same credentials are used to log in.
        loginRequestViewModel?.commonResult?.observe(this, Observer { resultState ->
            parseState(resultState, {
                login()
            }, {
                showMessage(it.errorMsg)
            })
        })

    }

    private fun login() {
        // Uses the phone from the intent and the password stored by register().
        loginRequestViewModel?.login(bankCardPhone, passWord, "0", "", "2")
    }

}
