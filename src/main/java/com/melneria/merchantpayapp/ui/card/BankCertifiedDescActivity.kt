/*
 * Explains bank card certification and sends the user on to BankCertifiedAddActivity when the
 * certify button is tapped, while the back arrow closes the screen. The base class is given a view
 * model type, but nothing from it is observed here, so the content comes from the layout and the
 * title set in initView.
 */
package com.melneria.merchantpayapp.ui.card

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.ext.ActivityMessenger
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.LoginRequestViewModel

class BankCertifiedDescActivity : BaseVmActivity<LoginRequestViewModel>(), View.OnClickListener {

    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_bankcard_certified_desc
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, findViewById(R.id.fake_statusbar_view))
        // The title reuses the same string as the certification tab on the card management screen.
        findViewById<AppCompatTextView>(R.id.tv_title).text = resources.getString(R.string.menu_bankcard_identification)
        findViewById<AppCompatButton>(R.id.btn_bankcard_certified).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
    }

    /**
     * Nothing is observed, so the page never changes after initView.
     */
    override fun createObserver() {

    }

    override fun showLoading(message: String) {
        this.showLoadingExt(message)
    }

    override fun dismissLoading() {
        this.dismissLoadingExt()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_bankcard_certified -> {
                // Starts the add-card screen without finishing this one.
                ActivityMessenger.startActivity(this, BankCertifiedAddActivity::class)
            }
            R.id.iv_return_back -> {
                this.finish()
            }
        }
    }

}
