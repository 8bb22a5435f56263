/*
 * Runs the account cancellation submit screen. initView reads the cancellation remark and the
 * verify code passed in the intent, and shows the masked account phone. It also asks the view
 * model for the limit-day config. createObserver listens to two results: limitDayConfigEntity
 * fills the tips text, and commonResult handles the submit outcome. The confirm button only calls
 * loginOffAccount once the agreement box is checked. Success calls finishAllActivity and opens
 * LoginActivity; failure shows an error dialog.
 */
package com.melneria.merchantpayapp.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.callback.lifecycle.KtxActivityManger
import com.melneria.merchantpayapp.dialog.CommonStyleDialog
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.user.LoginActivity
import com.melneria.merchantpayapp.utils.AgreementUtils
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.utils.StringUtils
import com.melneria.merchantpayapp.viewmodel.request.LoginRequestViewModel

class LoginOffSubmitActivity : BaseVmActivity<LoginRequestViewModel>(), View.OnClickListener {
    /**
     * Stays empty unless the intent carries "loginoffverifycode"; it is sent unchanged to
     * loginOffAccount.
     */
    private var verifyCode = ""
    private var remark = ""

    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_login_off_submit
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, findViewById(R.id.fake_statusbar_view))
        //获取 用户登录账号注销相对应的提示语
        remark = DataSourceUtil.getLoginOffRemark()
        findViewById<AppCompatTextView>(R.id.tv_title).text =
            resources.getString(R.string.account_login_off)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btn_define).setOnClickListener(this)
        //获取当前登录的账号手机号
        val account = CacheUtil.getUserAccount() ?: ""
        // A missing extra gives an empty string rather than null, so the submit call still runs
        // with "".
        verifyCode = intent.getStringExtra("loginoffverifycode") ?: ""
        findViewById<TextView>(R.id.tv_login_off_phone).text =
            "申请注销账户" + StringUtils.mobilePhone(account)
        AgreementUtils.showLoginOffAgreement(this, findViewById<AppCompatCheckBox>(R.id.check_agreement))
        //接口获取注销限制天数配置
        mViewModel.loginOffAccountLimitDay()

    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        //注销响应回调监听
        mViewModel.commonResult.observe(this) { resultState ->
            parseState(resultState, {
                toast("账号注销提交成功")
                // finishAllActivity runs before LoginActivity starts; this screen also calls
                // finish() afterwards.
                KtxActivityManger.finishAllActivity()
                val intentLoginOff = Intent()
                intentLoginOff.setClass(this@LoginOffSubmitActivity, LoginActivity::class.java)
                startActivity(intentLoginOff)
                finish()
            }, {
                failLoginOffDialog(it.errorMsg)
            })
        }

        //获取注销限制天数回调
        mViewModel.limitDayConfigEntity.observe(this) { resultState ->
            parseState(resultState, {
                // Falls back to "90" when config or registerLimitDays is null. For example, a null
                // config gives tips formatted with 90. The day is substituted by getString's
                // format argument; the outer String.format gets no extra arguments.
                val day = it.config?.registerLimitDays ?: "90"
                val tips = String.format(resources.getString(R.string.login_off_sweet_tips, day))
                findViewById<TextView>(R.id.tv_login_off_tips).text = tips
            }, {
                // A failed config request uses the same default of 90, so the tips text is filled
                // on both paths.
                val tips = String.format(resources.getString(R.string.login_off_sweet_tips, "90"))
                findViewById<TextView>(R.id.tv_login_off_tips).text = tips
            })
        }
    }

    private fun failLoginOffDialog(errorMsg: String) {
        val dialogWarn = CommonStyleDialog(this)
        // The content and button are set after show(). Each getter returns a nullable view, so a
        // null view is skipped silently.
        dialogWarn.show()
        dialogWarn.getTvContent()?.text = errorMsg
        dialogWarn.getTvContent()?.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
        dialogWarn.getBtnTrue()?.text = resources.getString(R.string.dialog_settle_fail_ok)
        dialogWarn.setTitleGone()
        dialogWarn.getBtnTrue()?.setOnClickListener {
            dialogWarn.dismiss()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return_back -> {
                finish()
            }
            R.id.btn_define -> {
                //用户注销 提交按钮
                if (!findViewById<AppCompatCheckBox>(R.id.check_agreement).isChecked) {
                    toast(getString(R.string.read_agree_permission))
                    return
                }
                // The !! throws NullPointerException when no merchant id is cached. The outcome
                // arrives through the commonResult observer.
                mViewModel.loginOffAccount(CacheUtil.getMerchantId()!!, verifyCode, remark)
            }
        }
    }
}
