/*
 * Opens the same fixed merchant agreement page and title as PermissionAgreementSpan in
 * WebViewActivity on tap. Both DataSourceUtil web fields are reset to 0 first.
 */
package com.melneria.merchantpayapp.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ui.setting.WebViewActivity

class UserAgreementSpan internal constructor(private val mContext:AppCompatActivity) : ClickableSpan() {

    override fun onClick(view: View) {
        DataSourceUtil.webLoadType = 0
        DataSourceUtil.webSourceType = 0
        mContext.startActivity<WebViewActivity>("webtitle" to "示例付刷商户服务协议",
            "weburl" to "https://test.merchant.example/app-tests/#/pageZfs/merch/agreSign",
            "webtype" to 0)
    }

    /**
     * This skips super, so the text keeps its own color and has no underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
