/*
 * Clickable span that opens an agreement page in WebViewActivity, titled with name and addressed
 * by url plus queries, after zeroing the shared DataSourceUtil web settings.
 */
package com.melneria.merchantpayapp.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ui.setting.WebViewActivity

/**
 * 打开指定标题的协议页面  地址为 url + queries
 */
class BankCardAgreementSpan(private val context: AppCompatActivity,val
name:String,val url:String,val queries:String) :ClickableSpan(){
    override fun onClick(view: View) {
        DataSourceUtil.webLoadType = 0
        DataSourceUtil.webSourceType = 0
        // url and queries are joined with nothing between, so queries must bring its own ? or &
        // and its own encoding.
        context.startActivity(WebViewActivity::class, "webtitle" to name, "weburl" to url+queries,
            "webtype" to 0)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText=false
    }
}
