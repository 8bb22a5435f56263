/*
 * Shows the outcome of a scan payment from the extras of the launching intent: a result object, an
 * amount string and, on failure, a reason string. initView reads these once. It picks the success
 * or failure visuals from the trade code, then fills in the time and amount. It also sets a static
 * flag on PaymentInputAmountActivity. The back icon and the finish button both just close the
 * screen.
 */
package com.melneria.merchantpayapp.ui.trade

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.entity.response.QuickPassScanPayResult
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.utils.StringUtils
import com.melneria.merchantpayapp.viewmodel.request.MerchantQuickPassModel

class PaymentPayResultActivity :
    BaseVmActivity<MerchantQuickPassModel>(), View.OnClickListener {
    override fun layoutId(): Int {
        // Status bar styling runs as a side effect each time the layout id is requested.
        SettingUtil.setStatusBar(this)
        return R.layout.activity_quick_pay_result
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Set as soon as this screen opens, whether the payment succeeded or failed.
        PaymentInputAmountActivity.payStatus = true
        SettingUtil.setStatusBarHeight(this, findViewById(R.id.fake_statusbar_view))
        findViewById<AppCompatTextView>(R.id.tv_title).text =
            resources.getString(R.string.union_pay_payment)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btn_finish_pay).setOnClickListener(this)

        val result = intent.getParcelableExtra<QuickPassScanPayResult>("qrcodepayresult")
        val amount = intent.getStringExtra("qrcodepayamount")

        // Only a trade code of exactly "00" counts as success; a null result or any other code
        // takes the failure branch.
        if (result?.tradeCode == "00") {
            findViewById<AppCompatImageView>(R.id.iv_pay_result).setImageResource(R.mipmap.img_ypay_success)
            findViewById<AppCompatTextView>(R.id.tv_pay_result).text =
                resources.getString(R.string.union_pay_success_tips)
            findViewById<AppCompatTextView>(R.id.tv_pay_status).text =
                resources.getString(R.string.union_pay_status_success)
        } else {
            val reason = intent.getStringExtra("qrcodepayfailreason")
            findViewById<AppCompatImageView>(R.id.iv_pay_result).setImageResource(R.mipmap.img_ypay_fail)
            // The text comes straight from the extra; if the extra is absent, the view shows
            // nothing.
            findViewById<AppCompatTextView>(R.id.tv_pay_result).text = reason
            findViewById<AppCompatTextView>(R.id.tv_pay_status).text =
                resources.getString(R.string.union_pay_status_fail)
        }

        // Shown as received, unformatted; a null result leaves it empty.
        findViewById<AppCompatTextView>(R.id.tv_pay_time).text = result?.txnTime
        // The extra is treated as fen and converted by parseFenToYuan; with no extra the field
        // stays empty.
        findViewById<AppCompatTextView>(R.id.tv_pay_amount).text =
            amount?.let { StringUtils.parseFenToYuan(it) }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    /**
     * Nothing is observed, since the screen only renders intent data.
     */
    override fun createObserver() {
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            // Clicks from any other view do nothing.
            R.id.iv_return_back, R.id.btn_finish_pay -> finish()
        }
    }
}
