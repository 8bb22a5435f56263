/*
 * Shows the logged-in merchant's profile: status, masked phone, merchant number, level and active
 * settlement bank card. initView fills the cached fields synchronously and starts the
 * settlement-card query through HomeViewModel. createObserver writes that query's result into the
 * bank field, or shows its error message. onResume re-reads the phone and the modify-phone toggle,
 * so changes made on the phone-modification screen appear when it closes. Clicks open the quota
 * page, open phone modification or copy the merchant number.
 */
package com.melneria.merchantpayapp.ui.merchant

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ext.visibleOrGone
import com.melneria.merchantpayapp.ui.setting.PhoneModificationActivity
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.HomeHelper
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.utils.StringUtils
import com.melneria.merchantpayapp.viewmodel.request.HomeViewModel
import kotlinx.android.synthetic.main.activity_merchant_info.*

/**
 * desc   : 商户信息页面
 */
class MerchantInfoActivity : BaseVmActivity<HomeViewModel>(), View.OnClickListener {

    override fun layoutId(): Int {
        // Status-bar styling is applied as a side effect of supplying the layout id.
        SettingUtil.setStatusBar(this)
        return R.layout.activity_merchant_info
    }

    override fun initView(savedInstanceState: Bundle?) {
        val fakeStatusBarView: View = findViewById(R.id.fake_statusbar_view)
        // Sizes the placeholder view to the status bar height so the title bar sits below it.
        SettingUtil.setStatusBarHeight(this, fakeStatusBarView)
        findViewById<AppCompatTextView>(R.id.tv_title).text =
            resources.getString(R.string.mine_merchant_info)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        // status "3" means the merchant is frozen
        DataSourceUtil.let {
            // Any status other than "3" is shown as normal.
            if (it.status != "3") {
                tv_merchant_status.text = "正常"
            } else {
                tv_merchant_status.text = "冻结"
            }
        }
        // A missing account becomes an empty string before masking.
        tv_merchant_phone.text = StringUtils.mobilePhone(CacheUtil.getUserAccount() ?: "")
        tv_merchant_number.text = CacheUtil.getMerchantId() ?: ""

        // The code is read from MerchantQuotaActivity's shared field; "L02" and "L03" map to
        // levels two and three, and anything else, including an unset code, falls back to level
        // one.
        when (MerchantQuotaActivity.merchantLevelCode) {
            "L02" -> {
                tv_merchant_level.text =
                    resources.getString(R.string.dialog_title_level_two) +
                            resources.getString(R.string.dialog_title_level_desc)
            }
            "L03" -> {
                tv_merchant_level.text =
                    resources.getString(R.string.dialog_title_level_three) +
                            resources.getString(R.string.dialog_title_level_desc)
            }
            else -> {
                tv_merchant_level.text =
                    resources.getString(R.string.dialog_title_level_one) +
                            resources.getString(R.string.dialog_title_level_desc)
            }
        }
        tv_merchant_level_title.setOnClickListener(this)
        tv_merchant_level.setOnClickListener(this)
        tv_merchant_number.setOnClickListener(this)
        tv_merchant_modify_phone.setOnClickListener(this)

        // The result arrives asynchronously through settleCardInfoResult, observed in
        // createObserver.
        mViewModel.querySettleCardInfo("1", "", true)
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        //结算信息
        mViewModel.settleCardInfoResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // Takes the first card whose status is "1". For example, a card with bankName "X"
                // and settleCardNo "1234" shows "X(1234)". A null list or no matching card leaves
                // the field empty.
                with(it.bankCardInfoList?.firstOrNull { entity ->
                    entity.status == "1"
                }) {
                    tv_merchant_bank.text =
                        this?.let { card -> "${card.bankName}(${card.settleCardNo})" } ?: ""
                }
            }, {
                // On failure only a message is shown, and the bank field keeps its previous text.
                showMessage(it.errorMsg)
            })
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return_back -> finish()
            R.id.tv_merchant_level_title, R.id.tv_merchant_level ->
                startActivity(MerchantQuotaActivity::class)
            R.id.tv_merchant_modify_phone -> {
                // The check is repeated here because onResume may have hidden the button, but the
                // click still has to respect the current flag.
                if (CacheUtil.isPhoneModificationEnable) {
                    startActivity(PhoneModificationActivity::class)
                }
            }
            R.id.tv_merchant_number -> {
                // Copies an empty string when no merchant id is cached.
                HomeHelper.copyToClipboard(CacheUtil.getMerchantId() ?: "")
            }
        }
    }

    override fun onResume() {
        super.onResume()

        tv_merchant_phone.text = StringUtils.mobilePhone(CacheUtil.getUserAccount() ?: "")
        // The button is hidden or shown on every resume, so the flag's current value decides it.
        tv_merchant_modify_phone.visibleOrGone(CacheUtil.isPhoneModificationEnable)
    }
}
