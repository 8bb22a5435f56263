/*
 * Clickable span for the bank-card verification authorization agreement. A tap zeroes two shared
 * DataSourceUtil web settings, then opens WebViewActivity on a fixed page.
 */
package com.melneria.merchantpayapp.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ui.setting.WebViewActivity

/**
 * 银行卡验证授权协议
 */
class BankCardAgreement2Span(private val context: AppCompatActivity) :ClickableSpan(){
    override fun onClick(view: View) {
        DataSourceUtil.webLoadType = 0
        DataSourceUtil.webSourceType = 0
        context.startActivity(WebViewActivity::class, "webtitle" to "银行卡验证授权协议",
            "weburl" to "https://agreement.example:8858/brush/brush_bank.html", "webtype" to 0)
    }
    /**
     * Not calling super keeps the text's own color, so only the underline is turned off.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText=false
    }
}
