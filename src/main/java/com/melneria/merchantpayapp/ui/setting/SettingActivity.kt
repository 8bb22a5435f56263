/*
 * Settings screen that routes taps on its rows to navigation, logout, a version check and an
 * agreement web page. initView makes this activity the one click listener, and onClick dispatches
 * on the view id. The version row sets two update flags to false and fires a view-model request.
 * createObserver listens to addressResult and toasts when the remote version is not newer than the
 * built-in one, or toasts the error. Logout resets stored parameters, finishes tracked activities
 * and opens login in a fresh task.
 */
package com.melneria.merchantpayapp.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.callback.lifecycle.KtxActivityManger
import com.melneria.merchantpayapp.dialog.MerchantDefineDialog
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.user.LoginActivity
import com.melneria.merchantpayapp.ui.user.ModifyPasswordActivity
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.LoginRequestViewModel
import org.json.JSONObject
import java.net.URLEncoder

/**
 * 设置
 */
class SettingActivity : BaseVmActivity<LoginRequestViewModel>(), View.OnClickListener {

    /**
     * Status bar styling runs here, before the layout id is returned, so it is applied ahead of
     * initView.
     */
    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Sizes the placeholder view under the status bar so the content starts below it.
        SettingUtil.setStatusBarHeight(this,findViewById(R.id.fake_statusbar_view))
        findViewById<AppCompatTextView>(R.id.tv_title).text = resources.getString(R.string.mine_other_setting)
        findViewById<AppCompatTextView>(R.id.tv_version).text = "V2.1.7"
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_exit).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.layout_exchange_password).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.layout_login_off).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.layout_version_info).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.layout_see_agreement).setOnClickListener(this)
    }

    override fun showLoading(message: String) {
        this.showLoadingExt(message)
    }

    override fun dismissLoading() {
        this.dismissLoadingExt()
    }

    override fun createObserver() {

        mViewModel.addressResult.observe(this) { resultState ->
            parseState(resultState, {
                // With no cached app info or version, "1.0.0" is compared, so the up-to-date toast
                // shows.
                val newVersion = DataSourceUtil.getAppInfo()?.newVersion ?: "1.0.0"
                // Numeric comparison, part by part: "2.1.7" against "2.1.6" is
                // positive, so the toast shows; an equal version gives 0 and also shows it.
                if (compareVersion("2.1.7", newVersion) >= 0)  toast("App已是最新版本")
            },{
                toast(it.errorMsg)
            })
        }
    }

    /**
     * Returns negative, zero or positive like compareTo. Missing or non-numeric segments count as
     * 0, so "2.1" equals "2.1.0".
     */
    private fun compareVersion(a: String, b: String): Int {
        val x = a.split(".")
        val y = b.split(".")
        for (i in 0 until maxOf(x.size, y.size)) {
            val p = x.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val q = y.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            // The first differing segment decides. For "2.10" against "2.9", 10 beats 9 and gives
            // a positive result, where a string comparison would not.
            if (p != q) return p.compareTo(q)
        }
        return 0
    }

    override fun onClick(v: View?) {
        // A null view or an unlisted id matches no branch and does nothing.
        when (v?.id) {
            R.id.iv_return_back -> finish()
            R.id.tv_exit -> showExitDialog()
            R.id.layout_login_off -> {
                val intent = Intent()
                intent.setClass(this, LoginOffReasonActivity::class.java)
                startActivity(intent)
            }
            R.id.layout_exchange_password -> {
                val intent = Intent()
                intent.setClass(this, ModifyPasswordActivity::class.java)
                startActivity(intent)
            }
            R.id.layout_version_info -> {
                // The outcome of this request arrives through addressResult and is handled in
                // createObserver.
                DataSourceUtil.setUpdateShow(false)
                DataSourceUtil.setUpdateNotice(false)
                mViewModel.getAddressData("11000000","22000000",true)
            }
            R.id.layout_see_agreement -> {
                DataSourceUtil.setWebLoadType(0)
                DataSourceUtil.setWebSourceType(0)
                // The merchant id and account name, or empty strings when absent, go into a JSON
                // object. It is URL-encoded as UTF-8 so its braces and quotes travel as one query
                // value.
                val json = JSONObject()
                json.put("merchantId",CacheUtil.getMerchantId() ?:"")
                json.put("userName",CacheUtil.getUserAccount() ?:"")
                val jsonUser = URLEncoder.encode(json.toString(),"UTF-8")
                val url = "https://h5.example/app/#/pageZfs/merch/brushIndex?zfsToken=${CacheUtil.getUserToken()}&userInfo=$jsonUser"
                startActivity<WebViewActivity>(Pair("webtitle", resources.getString(R.string.see_agreement)),
                    Pair("weburl", url),Pair("webtype", 0))
            }
        }
    }

    /**
     * 账号退出弹框
     */
    private fun showExitDialog() {
        // The dialog is shown before its fields are set. tvContent and both buttons are nullable,
        // so if one is null its text or listener is skipped.
        val dialog = MerchantDefineDialog(this).apply { show() }
        dialog.tvContent?.text = resources.getString(R.string.exit_account_tips)
        dialog.btnCancel?.setOnClickListener { dialog.dismiss() }
        dialog.btnTrue?.setOnClickListener {
            //清除基本信息
            DataSourceUtil.resetParams()
            dialog.dismiss()
            // All tracked activities are finished, then LoginActivity starts with NEW_TASK and
            // CLEAR_TASK. This leaves login alone on the back stack.
            KtxActivityManger.finishAllActivity()
            val intent = Intent()
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.setClass(this, LoginActivity::class.java)
            startActivity(intent)
        }
    }

}
