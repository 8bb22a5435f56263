/*
 * Clickable span for the ID-card verification authorization agreement. A tap zeroes two shared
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
 * 身份证验证授权协议
 */
class IdCardAgreementSpan(private val context: AppCompatActivity) :ClickableSpan(){
    override fun onClick(view: View) {
        DataSourceUtil.webLoadType = 0
        DataSourceUtil.webSourceType = 0
        context.startActivity(WebViewActivity::class, "webtitle" to "身份证验证授权协议",
            "weburl" to "https://agreement.example:8858/brush/brush_idcar.html", "webtype" to 0)
    }
    /**
     * Without a super call the text keeps its own color, and only the underline is removed.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText=false
    }
}
