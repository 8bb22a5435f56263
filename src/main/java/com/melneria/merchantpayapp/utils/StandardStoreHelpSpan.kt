/*
 * Opens a fixed store usage-instructions page in WebViewActivity on tap. It sends no form data,
 * and both DataSourceUtil web fields are set to 0 before the launch.
 */
package com.melneria.merchantpayapp.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ui.setting.WebViewActivity

class StandardStoreHelpSpan internal constructor(private val mContext:AppCompatActivity) : ClickableSpan() {

    override fun onClick(view: View) {
        DataSourceUtil.webLoadType = 0
        DataSourceUtil.webSourceType = 0
        mContext.startActivity<WebViewActivity>("webtitle" to "示例付刷门店功能使用说明",
            "weburl" to "https://test.merchant.example/app-tests/#/pageZfs/store/storeFqa",
            "webtype" to 0)
    }

    /**
     * There is no super call, so neither link color nor underline is drawn.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
