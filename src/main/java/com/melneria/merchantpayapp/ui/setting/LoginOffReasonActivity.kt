/*
 * Collects the reason for cancelling the account from a group of radio buttons and chooses the
 * next step of the cancellation flow. On submit, the reason text picked by getRemark is saved in
 * DataSourceUtil. DataSourceUtil.getFinishFaceAuth() then chooses the liveness screen or the
 * verification screen. No view model data is observed, so all the work happens in onClick.
 */
package com.melneria.merchantpayapp.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.state.LoginViewModel

/**
 * 销户原因
 */
class LoginOffReasonActivity : BaseVmActivity<LoginViewModel>(), View.OnClickListener {

    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_login_off
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, findViewById<View>(R.id.fake_statusbar_view))
        findViewById<AppCompatTextView>(R.id.tv_title).text = resources.getString(R.string.account_login_off)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btn_submit).setOnClickListener(this)
    }

    /**
     * Nothing is observed here because this screen makes no view model calls.
     */
    override fun createObserver() {
    }

    /**
     * The buttons are tested in order, one to four, and the first checked one wins. If none of
     * those four is checked, including when nothing is selected, reason five is returned. Example:
     * rb_two checked gives reason_two, and no selection gives reason_five.
     */
    private fun getRemark(): String {
        return if (findViewById<AppCompatRadioButton>(R.id.rb_one).isChecked) {
            resources.getString(R.string.reason_one)
        } else if (findViewById<AppCompatRadioButton>(R.id.rb_two).isChecked) {
            resources.getString(R.string.reason_two)
        } else if (findViewById<AppCompatRadioButton>(R.id.rb_three).isChecked) {
            resources.getString(R.string.reason_three)
        } else if (findViewById<AppCompatRadioButton>(R.id.rb_four).isChecked) {
            resources.getString(R.string.reason_four)
        } else {
            resources.getString(R.string.reason_five)
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return_back -> finish()
            R.id.btn_submit -> {
                // The remark is stored before navigating, so it travels through DataSourceUtil
                // rather than through intent extras.
                DataSourceUtil.setLoginOffRemark(getRemark())
                val intent = Intent()
                // The flag stored in DataSourceUtil sets the route. With face auth finished, the
                // user goes straight to liveness detection, and otherwise to the verification
                // screen.
                if (DataSourceUtil.getFinishFaceAuth()) {
                    intent.setClass(this, LoginOffLivenessActivity::class.java)
                } else {
                    intent.setClass(this, LoginOffVerifyActivity::class.java)
                }
                // This activity is not finished, so it stays on the back stack under the next
                // screen.
                startActivity(intent)
            }
        }
    }
}
