/*
 * Runs the merchant login screen. On start it fills LoginViewModel with the most recent saved
 * account and its saved password, which it decrypts. ProxyClick holds the handlers bound through
 * the layout. They check the input and send requests through LoginRequestViewModel. The three
 * observers registered in createObserver handle the replies. A successful login stores the token,
 * account and encrypted password, then opens MainActivity. An image code reply opens the image
 * code dialog, and an SMS reply starts the countdown. loginType is shared between the login
 * observer and login(): a server reply can switch it to "1", and after that a verify code is
 * required.
 */
package com.melneria.merchantpayapp.ui.user

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseActivity
import com.melneria.merchantpayapp.databinding.ActivityLoginBinding
import com.melneria.merchantpayapp.dialog.PermissionDescDialog
import com.melneria.merchantpayapp.ext.hideSoftKeyboard
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ext.removeBlank
import com.melneria.merchantpayapp.ext.removeTrim
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ui.home.MainActivity
import com.melneria.merchantpayapp.utils.ChoicePicUtils
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.ImageCodeUtils
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.utils.StringUtils
import com.melneria.merchantpayapp.view.LastInputEditText
import com.melneria.merchantpayapp.viewmodel.request.LoginRequestViewModel
import com.melneria.merchantpayapp.viewmodel.state.LoginViewModel

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    //loginType:当前登录使用的短信验证码还是密码
    private var loginType = "0"

    //网络请求
    var loginRequestViewModel: LoginRequestViewModel? = null
    /**
     * The status bar and navigation bar are set up as a side effect of returning the layout id,
     * before any view is bound.
     */
    override fun layoutId(): Int {

        SettingUtil.setTransStatusBar(this) //状态栏适配
        SettingUtil.setNavigationBar(this) //底部导航条适配
        return R.layout.activity_login
    }


    override fun initView(savedInstanceState: Bundle?) {
        // loginRequestViewModel stays null until this line runs, and every ?. call on it in
        // createObserver and ProxyClick does nothing while it is null.
        loginRequestViewModel = ViewModelProvider(this).get(LoginRequestViewModel::class.java)
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        DataSourceUtil.initRequestKeyParams()

        // The permission description dialog appears only when CacheUtil.isFirst() returns false.
        if (!CacheUtil.isFirst()) {
            PermissionDescDialog(this).show() //隐私政策
        }
        val accountList = CacheUtil.getAccountList() //历史账号

        // Only the first saved account is restored. Its password comes from index 0 of the
        // password list, and the code keeps that list in step with the account list by index.
        if (accountList.size >= 1) { //当历史布显示密码的时候，进行密码的赋值操作
            val account = accountList[0]
            val passwordList = CacheUtil.getUserPassWordList() //账号 - 密码历史
            mViewModel.userName.set(StringUtils.formatPhone(account))

            // "111111" works as the marker for no usable saved password. It is also used when the
            // password list is empty, so the password field is left untouched in both cases.
            val preInputPass =
                if (passwordList.isNotEmpty()) passwordList[0] else "111111"
            // The stored value is decrypted only if it looks Base64 encoded. Otherwise the field
            // is set to empty, so a malformed entry never reaches decryptPassword.
            if (preInputPass != "111111")(//如果存在默认值就隐藏掉默认字段
                mViewModel.passWord.set(
                    if (StringUtils.isBase64Encode(preInputPass)) DataSourceUtil.decryptPassword(
                        preInputPass
                    ) else "" //存在的话就解搞一下
                    ))
        }

        // This flag is true only with two or more saved accounts. For example, one account gives
        // false and three give true.
        mViewModel.accountHistorySize.set(accountList.size > 1)

        mViewModel.agreementCheck.set(CacheUtil.getCheckAgreement())
    }

    override fun createObserver() {
        //输入手机号 + 密码完成了监听，主要拿到token的
        loginRequestViewModel?.loginResult?.observe(this, Observer { resultState ->
                parseState(
                    resultState,
                    { data ->
                        if (data.rspCode == "0000") {
                            //设置Token
                            val userData = data.data
                            // A null loginToken is stored as an empty string.
                            CacheUtil.setUserToken(data.loginToken ?: "")

                            //添加 账号 + 密码 历史
                            val accountList = CacheUtil.getAccountList()
                            // The shown phone text has spaces in it, so they are stripped here
                            // before the account is stored or compared. This matches what login()
                            // sent.
                            val account = StringUtils.unFormatPhone(mViewModel.userName.get())

                            CacheUtil.setUserAccount(account)
                            // accountList was read before this add, so the contains check below
                            // still tells whether the account existed before this login.
                            CacheUtil.addAccountList(account)
                            CacheUtil.setCheckAgreement(true) //默认勾上协议
                            val password = DataSourceUtil.encryptPassword(mViewModel.passWord.get())
                            // For a known account, the password at the same index is overwritten.
                            // For a new account, the password is appended. Either way the password
                            // list stays aligned by index with the account list.
                            if (accountList.contains(account)) {
                                val index = accountList.indexOf(account)
                                CacheUtil.updateLoginPassWord(password, index) //更新已存账号对应的密码
                            } else {
                                CacheUtil.addUserPassList(password) //添加账号对应的密码
                            }
                            CacheUtil.setMerchantId(userData.merchantId!!)
                            val intent = Intent()
                            intent.setClass(this, MainActivity::class.java)
                            startActivity(intent)
                            finish()
                        } else {
                            showMessage(data.rspMsg ?: "")
                            // This response code switches the screen into verify-code mode.
                            // errorCode "1" updates the bound UI, and loginType "1" makes login()
                            // demand a code and send the new type on the next attempt.
                            if (data.rspCode == "SENTE9001") {
                                mViewModel.errorCode.set("1")
                                loginType = "1"
                            }
                        }
                    },
                    {
                        showMessage(it.errorMsg)
                    })
            }
        ) //拿到图形验证码，显示相关UI

        loginRequestViewModel?.imageCodeResult?.observe(this, Observer { resultState ->
            parseState(
                resultState,
                { data ->
                    val buffer = data.buffer
                    // A reply with no image buffer is ignored without any message.
                    if (buffer != null) {
                        val userAccount = StringUtils.unFormatPhone(mViewModel.userName.get())
                        ImageCodeUtils.showDialog(
                            this, buffer, userAccount, "001",
                            loginRequestViewModel!!
                        )
                    }
                },
                {
                    showMessage(it.errorMsg)
                })
        }) //拿到短信验证码，显示倒计时

        loginRequestViewModel?.sendSmsCodeResult?.observe(this, Observer { resultState ->
            parseState(resultState, { it -> //无需处理数据
                toast("短信验证码发送成功~")
                // The countdown is driven through mViewModel, so the bound UI updates from it.
                ImageCodeUtils.timer(this, mViewModel)
            }, {
                showMessage(it.errorMsg)
            })
        })
    }


    /**
     * 显示输入历史批量账号
     */
    private fun showAccountPop() {
        // The keyboard is hidden before the history popup opens, anchored on the phone input.
        hideSoftKeyboard(this)
        ChoicePicUtils.choiceHistoryAccount(
            mViewModel,
            findViewById<LastInputEditText>(R.id.ed_input_phone),
            object : ChoicePicUtils.OnAccountItemClick {
                override fun onClick(account: String, passWord: String) {
                    mViewModel.userName.set(StringUtils.formatPhone(account))
                    // The picked history entry uses the same rules as initView. "111111" or a
                    // value that is not Base64 clears the password, and any other value is
                    // decrypted into the field.
                    if (passWord != "111111") { //当且仅当密码合法的时候进行赋值
                        if (StringUtils.isBase64Encode(passWord)) {
                            mViewModel.passWord.set(DataSourceUtil.decryptPassword(passWord))
                        } else {
                            mViewModel.passWord.set("")
                        }
                    } else {
                        mViewModel.passWord.set("")
                    }
                }
            })
    }


    /**
     * 界面点击事件监听
     */
    inner class ProxyClick {

        var onCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { _, isChecked -> mViewModel.isShowPwd.set(isChecked) }

        //手机号按 3-4-4 格式插入空格
        var phoneTextChangeListener = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Rebuilds the input in 3-4-4 form by dropping stray spaces and inserting one after
            // the 3rd and 7th digits. Example: "1381" becomes "138 1". Already formatted text is
            // stable: in "138 1" the space at index 3 is kept, and no second one is added.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let { inputStr ->
                    if (inputStr.isEmpty()){
                        return
                    }
                    val formattedPhone = StringBuilder()
                    var index = 0
                    inputStr.forEach {
                        // Positions 3 and 8 are kept whatever they hold, because those are the
                        // slots where the formatted text already has its spaces. Any other space
                        // is dropped.
                        if (index == 3 || index == 8 || it != ' ') {
                            formattedPhone.append(it)
                            // When the builder reaches 4 or 9 characters and the last one is a
                            // digit, a space is inserted just before that digit.
                            if (formattedPhone.length ==4 || formattedPhone.length ==9 ){
                                if (formattedPhone[formattedPhone.length -1] != ' ')(
                                        formattedPhone.insert(formattedPhone.length -1,' ')
                                        )
                            }
                        }
                        index++
                    }
                    // The result is written back through the view model rather than into s, so the
                    // bound field shows the formatted text.
                    mViewModel.userName.set(formattedPhone.toString())
                }
            }

        }

        /**
         * 清除输入框中输入的内容
         */
        fun clear() {
            mViewModel.userName.set("")
        }

        /**
         * 历史记录
         */
        fun showHistoryAccount() {
            showAccountPop()
        }

        /**
         * 登录
         */
        fun login() {
            // Checks run in a fixed order, and only the first failure is shown: empty phone, a
            // length other than 11 digits after unformatting, empty password, then agreement not
            // ticked.
            val phone = StringUtils.unFormatPhone(mViewModel.userName.get())
            val password = mViewModel.passWord.get().removeTrim()

            if (phone.isEmpty()) {
                showMessage(getString(R.string.login_input_phone))
            } else if (phone.length != 11) {
                showMessage("手机号有误,请重新输入")
            } else if (password.isEmpty()) {
                showMessage(getString(R.string.login_input_password))
            } else if (!mViewModel.agreementCheck.get()) {
                showMessage(getString(R.string.read_agree_permission))
            } else {
                val verifyCode = mViewModel.verifyCode.get().removeBlank()
                // A verify code is required only after the server has switched loginType to "1".
                // In normal password mode an empty code is still sent.
                if (loginType == "1" && verifyCode.isEmpty()) {
                    showMessage(getString(R.string.login_input_code))
                } else {
                    // The third-party SDK is initialised just before the login request, only after
                    // every check has passed.
                    DataSourceUtil.initThirdSdk()
                    loginRequestViewModel?.login(phone, password, loginType, verifyCode, "2")
                }
            }
        }

        /**
         * 获取验证码
         */
        fun getVerifyCode() {
            // Uses the same phone checks as login(), then asks for an image code rather than an
            // SMS. The imageCodeResult observer then opens the dialog and hands it
            // loginRequestViewModel.
            val phone = StringUtils.unFormatPhone(mViewModel.userName.get())
            if (phone.isEmpty()) {
                showMessage(getString(R.string.login_input_phone))
            } else if (phone.length != 11) {
                showMessage("手机号有误,请重新输入")
            } else {
                loginRequestViewModel?.getImageCode(phone, "001")
            }
        }

        /**
         * 操作协议是否选中
         */
        fun operateAgreement() {
            // Flips the bound agreement flag. A successful login also saves it as checked for next
            // time.
            val isChecked = mViewModel.agreementCheck.get()
            mViewModel.agreementCheck.set(!isChecked)
        }


        /**
         * 联系客服
         */
        fun contactService() {
            ChoicePicUtils.showCallPhoneDialog(this@LoginActivity)
        }

        /**
         * 跳转备案网站
         */
        fun jumpBeiAnWebSite() {
            ChoicePicUtils.jumpBeiAnPage(this@LoginActivity)
        }


        /**
         * 跳转到忘记密码的界面
         */
        fun forgetPassword() {
            val intent = Intent()
            intent.setClass(this@LoginActivity, ForgetPasswordActivity::class.java)
            startActivity(intent)
        }

        /**
         * 注册商户号
         */
        fun goRegister() {
            val intent = Intent()
            intent.setClass(this@LoginActivity, RegisterMerchantActivity::class.java)
            startActivity(intent)

        }
    }
}
