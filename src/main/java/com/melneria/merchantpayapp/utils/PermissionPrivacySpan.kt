/*
 * Opens a fixed privacy policy page in WebViewActivity on tap, after resetting both DataSourceUtil
 * web fields to 0. UserPrivacySpan launches the same title and address.
 */
package com.melneria.merchantpayapp.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ui.setting.WebViewActivity

class PermissionPrivacySpan internal constructor(private val mContext:AppCompatActivity) : ClickableSpan() {

    override fun onClick(view: View) {
        DataSourceUtil.webLoadType = 0
        DataSourceUtil.webSourceType = 0
        mContext.startActivity<WebViewActivity>("webtitle" to "示例付刷商户隐私保护政策",
            "weburl" to "https://download.merchant.example:8858/brush/brush_merchant_privacy.html",
            "webtype" to 0)
    }

    /**
     * This skips super, so the span is drawn without link color or underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
