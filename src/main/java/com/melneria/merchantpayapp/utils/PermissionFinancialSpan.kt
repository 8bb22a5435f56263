/*
 * Opens a fixed platform onboarding agreement page in WebViewActivity on tap. It sends no form
 * data and resets both shared DataSourceUtil web fields to 0 before the launch.
 */
package com.melneria.merchantpayapp.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ui.setting.WebViewActivity

class PermissionFinancialSpan internal constructor(private val mContext:AppCompatActivity) : ClickableSpan() {

    override fun onClick(view: View) {
        DataSourceUtil.webLoadType = 0
        DataSourceUtil.webSourceType = 0
        mContext.startActivity<WebViewActivity>("webtitle" to "示例金融科技平台入驻协议",
            "weburl" to "https://download.merchant.example:8858/brush/brush_silver_financial.html",
            "webtype" to 0)
    }

    /**
     * Without super, no link color or underline is applied to the span.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
