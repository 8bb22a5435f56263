/*
 * Clickable span that zeroes the shared DataSourceUtil web settings and opens the account
 * cancellation agreement in WebViewActivity.
 */
package com.melneria.merchantpayapp.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ui.setting.WebViewActivity

/**
 * 中付账户注销协议
 */
class LoginOffAgreementSpan(private val context: AppCompatActivity) :ClickableSpan(){
    override fun onClick(view: View) {
        DataSourceUtil.webLoadType = 0
        DataSourceUtil.webSourceType = 0
        // This is the same page address MerchantStoreAgreementSpan uses, but it is sent with no
        // zfsToken, userInfo or query parameters.
        context.startActivity(WebViewActivity::class, "webtitle" to "中付账户注销协议",
            "weburl" to "https://h5.example/app-tests8859/#/pageZfs/merch/agreSign",
            "webtype" to 0)
    }
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText=false
    }
}
