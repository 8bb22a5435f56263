/*
 * Collects the SMS code for closing the account. Tapping the code label requests an image code for
 * the cached account phone with type "004". The image-code observer passes the returned buffer,
 * that phone, the type and the view model to ImageCodeUtils.showDialog. When the SMS send result
 * succeeds, the phone line is shown and the label starts a countdown. The confirm button only
 * checks that a trimmed code was typed, then passes it to LoginOffSubmitActivity.
 */
package com.melneria.merchantpayapp.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.textStringTrim
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.utils.ImageCodeUtils
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.utils.StringUtils
import com.melneria.merchantpayapp.viewmodel.request.LoginRequestViewModel

/**
 * 注销短信校验
 */
class LoginOffVerifyActivity : BaseVmActivity<LoginRequestViewModel>(), View.OnClickListener {

    /**
     * Cached account phone, filled in initView and reused by the image-code request and the
     * dialog. It stays empty if the cache returns null.
     */
    private var userPhone = ""

    /** 加载布局 **/
    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_login_off_verify
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, findViewById<View>(R.id.fake_statusbar_view))
        val title: AppCompatTextView = findViewById(R.id.tv_title)
        title.text = resources.getString(R.string.account_login_off)
        //下面代码添加控件被点击的事件
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btn_define).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_verify_code).setOnClickListener(this)
        // Null cache values become empty strings, so a missing serial number shows just "SN号:"
        // with nothing after it.
        userPhone = CacheUtil.getUserAccount() ?: ""
        val merchantId = CacheUtil.getMerchantId() ?: ""
        val machineSn = CacheUtil.getMachineSn() ?: ""
        findViewById<AppCompatTextView>(R.id.tv_merchant_number).text = "商户编号:$merchantId"
        findViewById<AppCompatTextView>(R.id.tv_device_number).text = "SN号:$machineSn"
        (resources.getString(R.string.verify_code_phone) + StringUtils.mobilePhone(userPhone)).also {
            findViewById<TextView>(R.id.tv_login_off_phone).text = it
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        mViewModel.imageCodeResult.observe(this) { resultState ->
            parseState(resultState, {
                // A success with a null buffer does nothing, so no dialog appears.
                it.buffer?.apply {
                    ImageCodeUtils.showDialog(this@LoginOffVerifyActivity, this@apply,
                        userPhone, "004", mViewModel)
                }
            }, { error ->
                showMessage(error.errorMsg)
            })
        }
        mViewModel.sendSmsCodeResult.observe(this) { resultState ->
            parseState(resultState, {
                // The phone line is made visible only after an SMS send succeeds. Until then it
                // keeps the visibility set in the layout.
                findViewById<TextView>(R.id.tv_login_off_phone).visibility = View.VISIBLE
                //开始验证码按钮倒计时
                ImageCodeUtils.timer(this, findViewById(R.id.tv_verify_code))
            }, { error ->
                showMessage(error.errorMsg)
            })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_define -> {
                //校验输入的短信验证码
                val editTextLoginOffVerify: AppCompatEditText = findViewById(R.id.ed_verify_code)
                val loginOffVerifyCode = editTextLoginOffVerify.textStringTrim()
                // Only emptiness is checked here. Any non-empty trimmed entry moves on with no
                // length or format check.
                if (loginOffVerifyCode.isEmpty()) {
                    toast(resources.getString(R.string.bankcard_certified_sms_code))
                    return
                }
                //跳转到注销页面
                val intent = Intent()
                intent.setClass(this, LoginOffSubmitActivity::class.java)
                // LoginOffSubmitActivity must read this exact key to get the code.
                intent.putExtra("loginoffverifycode", loginOffVerifyCode)
                startActivity(intent)
            }
            R.id.tv_verify_code -> {
                //获取图形验证码
                getImageVerifyCode()
            }
            R.id.iv_return_back -> {
                //返回
                finish()
            }
        }
    }

    /** 获取验证图片 **/
    private fun getImageVerifyCode() {
        // Uses the same phone and "004" type as the showDialog call in createObserver, so a change
        // to one should be made in both.
        mViewModel.getImageCode(userPhone, "004")
    }
}
