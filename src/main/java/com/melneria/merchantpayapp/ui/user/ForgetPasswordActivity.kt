/*
 * Runs the password-reset screen: the user requests a code for a phone number, then submits the
 * code with a new password twice. Tapping the get-code button checks the number and asks
 * LoginRequestViewModel for an image code. Its result opens ImageCodeUtils.showDialog, and a
 * successful SMS send starts the button countdown. Confirming checks every field locally before
 * calling forgetPassword. A success there closes the screen, and goes to login first when the
 * launching intent asked for it. userPhone is shared between the click handlers and the image-code
 * observer.
 */
package com.melneria.merchantpayapp.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.textStringBlankTrim
import com.melneria.merchantpayapp.ext.textStringTrim
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.utils.ImageCodeUtils
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.utils.StringUtils
import com.melneria.merchantpayapp.viewmodel.request.LoginRequestViewModel
import kotlinx.android.synthetic.main.activity_forget_password.*

class ForgetPasswordActivity : BaseVmActivity<LoginRequestViewModel>() ,View.OnClickListener {

    // Read from the launching intent in initView, defaulting to 0. Only the value 1 changes the
    // behaviour after a successful reset.
    private var forgetSource = 0
    // Overwritten on each get-code or confirm tap. The image-code observer passes whatever value
    // it holds when the result arrives.
    private var userPhone="" //用户手机号

    override fun layoutId(): Int {
        //设置状态栏颜色
        SettingUtil.setStatusBar(this)
        return R.layout.activity_forget_password
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this,fake_statusbar_view)
        tv_title.text = resources.getString(R.string.forget_password)
        btn_define.setOnClickListener(this) //确认
        btn_get_code.setOnClickListener(this)//获取验证码
        iv_return_back.setOnClickListener(this) //返回
        //为1时修改成功后跳转登录页
        forgetSource = intent.getIntExtra("forgetSource",0)
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        //验证码结果
        mViewModel.imageCodeResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // The dialog opens only when a buffer is present. A success without a buffer shows
                // nothing.
                it.buffer?.let { img -> ImageCodeUtils.showDialog(this,img,userPhone,"003",mViewModel) }
            }, {
                showMessage(it.errorMsg)
            })
        })
        //验证码发送结果
        mViewModel.sendSmsCodeResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                toast("短信验证码发送成功~")
                //启动倒计时
                ImageCodeUtils.timer(this,btn_get_code)
            }, {
                showMessage(it.errorMsg)
            })
        })
        //忘记密码结果
        mViewModel.commonResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                toast("密码修改成功")
                // With any other source value, finish alone returns to the previous screen without
                // starting LoginActivity.
                if (forgetSource == 1) {
                    //跳转登录页
                    val intent = Intent()
                    intent.setClass(this, LoginActivity::class.java)
                    startActivity(intent)
                }
                finish()
            }, {
                showMessage(it.errorMsg)
            })
        })
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_return_back -> {
                //返回
                finish()
            }
            R.id.btn_get_code->{
                //先校验手机号
                userPhone = ed_input_phone.textStringBlankTrim()
                // The empty check comes before the length check. For example, "123" passes the
                // first branch but fails 3 != 11, so a toast is shown and no request is sent.
                when {
                    userPhone.isEmpty() -> showMessage(getString(R.string.login_input_phone))
                    userPhone.length != 11 -> toast("手机号有误,请重新输入")
                    else -> {
                        getImageVerifyCode()
                    }
                }
            }
            R.id.btn_define->{
                forgetPassword()
            }
        }
    }

    /**
     * 忘记密码
     */
    private fun forgetPassword() {
        //获取用户输入手机号
        userPhone = ed_input_phone.textStringBlankTrim()
        //短信验证码
        val userInputCode = ed_input_code.textStringTrim()
        //获取用户设置的密码
        val password = ed_set_password.textStringTrim()
        //获取用户再次输入设置密码
        val passwordAgain = ed_set_password_again.textStringTrim()
        // Branches are tried in order, and only the first failing check shows a message. For
        // example, with the passwords "abc" and "abd", the mismatch toast appears and
        // StringUtils.isPassword is never reached. The request is sent only when all seven checks
        // pass.
        when{
            userPhone.isEmpty()->toast(getString(R.string.login_input_phone))
            userPhone.length !=11->toast("手机号有误,请重新输入")
            userInputCode.isEmpty()->toast(resources.getString(R.string.bankcard_certified_sms_code))
            password.isEmpty()->toast("请输入新密码")
            passwordAgain.isEmpty()->toast("请再次输入新密码")
            password != passwordAgain->toast("两次输入的新密码不一致")
            !StringUtils.isPassword(password)->showMessage(getString(R.string.register_set_password))
            else->{
                //通过用户信息请求后台接口
                mViewModel.forgetPassword(userPhone,password,userInputCode)
            }
        }
    }

    /**
     * 获取图形验证码
     */
    private fun getImageVerifyCode() {
        // This is the same literal passed to ImageCodeUtils.showDialog in the image-code observer.
        val type="003"  //003代表忘记密码
        //请求接口
        mViewModel.getImageCode(userPhone,type)

    }
}
