/*
 * Lets a user change their password: three input fields are read and checked in a fixed order, and
 * only a fully valid entry reaches the view model's resetPassword call. The outcome comes back
 * through the view model's commonResult, which createObserver turns into either a success screen
 * or an error message. A forget-password link opens a confirmation dialog that starts
 * ForgetPasswordActivity and then asks KtxActivityManger to finish all activities.
 */
package com.melneria.merchantpayapp.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.callback.lifecycle.KtxActivityManger
import com.melneria.merchantpayapp.dialog.MerchantDefineDialog
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.textStringTrim
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.setting.CommonSuccessStatusActivity
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.utils.StringUtils
import com.melneria.merchantpayapp.viewmodel.request.LoginRequestViewModel

class ModifyPasswordActivity : BaseVmActivity<LoginRequestViewModel>() ,View.OnClickListener{


    /**
     * Applies the status bar setting before returning the layout resource.
     */
    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
       return R.layout.activity_exchange_password

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Sizes the placeholder view at the top of the layout to the status bar height.
        SettingUtil.setStatusBarHeight(this, this.findViewById(R.id.fake_statusbar_view))
        findViewById<AppCompatTextView>(R.id.tv_title).text = resources.getString(R.string.exchange_password)
        findViewById<AppCompatButton>(R.id.btn_define).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.title_forget_password).setOnClickListener(this)

    }

    override fun showLoading(message: String) {
       showLoadingExt(this,message)
    }

    override fun dismissLoading() {
        dismissLoadingExt(this)
    }
    /**
     * parseState chooses the branch: on success it opens CommonSuccessStatusActivity with
     * successtype "2" and leaves this screen open, and on error it shows the returned errorMsg.
     */
    override fun createObserver() {
        mViewModel.commonResult.observe(this, Observer {
            parseState(this, it, onSuccess = {
                var intent = Intent()
                intent.setClass(this,CommonSuccessStatusActivity::class.java)
                intent.putExtra("successtype","2")
                startActivity(intent)
            }, onError = {
               showMessage(this,it.errorMsg)
            })
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_define -> {
                var originPwd = findViewById<AppCompatEditText>(R.id.ed_origin_password).textStringTrim()
                var newPwd = findViewById<AppCompatEditText>(R.id.ed_new_password).textStringTrim()
                var againPwd = findViewById<AppCompatEditText>(R.id.ed_again_password).textStringTrim()
                // The first failing check shows its message and stops the rest. For example, new
                // "abc" and repeat "abd" stop at the mismatch check, so isPassword never runs.
                when {
                    originPwd.isEmpty() -> toast("请输入原密码")
                    newPwd.isEmpty() -> toast("请输入新密码")
                    againPwd.isEmpty() -> toast("请再次输入新密码")
                    newPwd != againPwd -> toast("两次输入的新密码不一致")
                    !StringUtils.isPassword(newPwd) -> showMessage(this, getString((R.string.register_set_password)))
                    else -> {
                        // A null stored account is sent as an empty string. The result arrives
                        // later through commonResult, not here.
                        mViewModel.resetPassword(CacheUtil.userAccount ?: "", originPwd, newPwd)
                    }
                }
            }
            R.id.iv_return_back -> {
                finish()
            }
            R.id.title_forget_password -> {
                showDialog()
            }
        }
    }

    /**
     * The content text and both button handlers are set after show(). The null-safe calls skip any
     * dialog view that is null.
     */
    private fun showDialog() {
        val dialog =MerchantDefineDialog(this)
        dialog.show()
        dialog.tvContent?.text = resources.getString(R.string.forget_password_tips)
        dialog.btnCancel?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.btnTrue?.setOnClickListener {
            dialog.dismiss()
            var intent =Intent()
            intent.setClass(this,ForgetPasswordActivity::class.java)
            intent.putExtra("forgetSource",1)
            startActivity(intent)
            // Runs only after ForgetPasswordActivity has been started with forgetSource 1.
            KtxActivityManger.finishAllActivity()
        }
    }
}
