/*
 * Shows the merchant's fee rates. They come from a JSON string cached by CacheUtil and are parsed
 * by Gson into ResponseRateParamEntity in initView. Each field fills one TextView, and a null
 * field shows as empty text, so a null rate still displays a bare "%". If parsing yields null, no
 * fee text is set. The back arrow is the only click handled.
 */
package com.melneria.merchantpayapp.ui.device

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.entity.response.ResponseRateParamEntity
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.state.LoginViewModel

class DeviceRateFeeActivity : BaseVmActivity<LoginViewModel>(), View.OnClickListener{
    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_device_fee_rate
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, findViewById(R.id.fake_statusbar_view))
        findViewById<AppCompatTextView>(R.id.tv_title).text =
            this.resources.getString(R.string.title_fee_rate)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        // Gson returns null for a null or empty JSON string. It throws on malformed JSON, and that
        // exception is not caught here.
        val rateParam = Gson().fromJson(CacheUtil.getMerchantFeeRate(), ResponseRateParamEntity::class.java)
        if (rateParam != null) {
            // The cap suffix is added only when cuDebitMaxFee has a value other than "-". For
            // example, rate "0.6" with max "20" gives 借记卡：0.6%（20元封顶）, and with max "-" it gives
            // 借记卡：0.6%.
            if (rateParam.cuDebitMaxFee.isNullOrEmpty() || rateParam.cuDebitMaxFee == "-") {
                findViewById<AppCompatTextView>(R.id.debit_card_fee).text = "借记卡：" + (rateParam.cuRateDebit ?: "") + "%"
            } else {
                findViewById<AppCompatTextView>(R.id.debit_card_fee).text =
                    "借记卡：" + (rateParam.cuRateDebit ?: "") + "%（" + (rateParam.cuDebitMaxFee
                        ?: "") + "元封顶）"
            }
            findViewById<AppCompatTextView>(R.id.credit_card_fee).text =
                "贷记卡：" + (rateParam.cuRateCredit ?: "") + "%"
            // Each resource template takes the formatted rate as its only argument. The quick
            // "above" row reuses cuRateCredit, the same value as the credit card line.
            findViewById<AppCompatTextView>(R.id.tv_quick_rate).text =
                String.format(
                    resources.getString(R.string.rate_quick_below_rate),
                    "${rateParam.smallDoubleFreeRate ?: ""}%"
                )
            findViewById<AppCompatTextView>(R.id.tv_quick_above_rate).text =
                String.format(
                    resources.getString(R.string.rate_quick_above_rate),
                    "${rateParam.cuRateCredit ?: ""}%"
                )
            // Reuses the same two quick-rate templates, filled from the Mp-suffixed fields.
            findViewById<AppCompatTextView>(R.id.tv_union_rate).text =
                String.format(
                    resources.getString(R.string.rate_quick_below_rate),
                    "${rateParam.smallDiscountRateMp ?: ""}%"
                )
            findViewById<AppCompatTextView>(R.id.tv_union_above_rate).text =
                String.format(
                    resources.getString(R.string.rate_quick_above_rate),
                    "${rateParam.cuRateCreditMp ?: ""}%"
                )
            findViewById<AppCompatTextView>(R.id.wechat_fee).text = String.format(
                resources.getString(R.string.rate_wechat),
                "${rateParam.wechatWalletRate ?: ""}%"
            )
            findViewById<AppCompatTextView>(R.id.alipay_fee).text = String.format(
                resources.getString(R.string.rate_alipay),
                "${rateParam.alipayRate ?: ""}%"
            )

            // settleD0Rate is shown as a fixed amount per transaction, not as a percent.
            findViewById<AppCompatTextView>(R.id.desc_rate_settle_two).text =
                "贷记卡：实时结算（" + (rateParam.settleD0Rate ?: "") + "元/笔）"
        }
    }

    override fun createObserver() {

    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return_back -> {
                finish()
            }
        }
    }
}
