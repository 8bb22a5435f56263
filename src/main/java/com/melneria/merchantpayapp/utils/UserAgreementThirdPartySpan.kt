/*
 * A clickable span for the agreement text. A tap sets DataSourceUtil's web load and source types
 * to 0, then opens WebViewActivity with a fixed title, page address and webtype 0.
 */
package com.melneria.merchantpayapp.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ui.setting.WebViewActivity

/**
 * @filename: UserAgreementThirdPartySpan.kt.
 * @description: 用户协议标记文字链接点击事件.
 */
class UserAgreementThirdPartySpan(private val mContext: AppCompatActivity?) : ClickableSpan() {

    /**
     * super is not called, so ClickableSpan's default link colour is not applied either, and the
     * text keeps its own colour without an underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }

    override fun onClick(view: View) {
        DataSourceUtil.setWebLoadType(0)
        DataSourceUtil.setWebSourceType(0)
        startActivity(
            mContext as FragmentActivity,
            WebViewActivity::class,
            "webtitle" to "示例公司入驻协议",
            "weburl" to "https://appdownload.example:8858/brush/brush_agreement.html",
            "webtype" to 0
        )
    }

}
