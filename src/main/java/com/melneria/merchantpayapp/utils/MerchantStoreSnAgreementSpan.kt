/*
 * Clickable span that puts the text typed into snEditText into queryJson as sn at tap time. It
 * URL-encodes the JSON and opens WebViewActivity on jumpUrl plus a query parameter.
 */
package com.melneria.merchantpayapp.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ext.textStringTrim
import com.melneria.merchantpayapp.ui.setting.WebViewActivity
import java.net.URLEncoder
import org.json.JSONObject

/**
 * 把 sn 写入 query 后拼接到 jumpUrl 打开中付商户服务协议
 */
class MerchantStoreSnAgreementSpan(private val queryJson: JSONObject, private val snEditText: AppCompatEditText,
                                   private val jumpUrl:String,
                                   private val context:AppCompatActivity):ClickableSpan() {
    override fun onClick(view: View) {
        DataSourceUtil.webLoadType = 0
        DataSourceUtil.webSourceType = 0
        // put overwrites any earlier sn, and the change stays in the caller's shared queryJson.
        queryJson.put("sn", snEditText.textStringTrim())
        val queryParam = URLEncoder.encode(queryJson.toString(), "UTF-8")
        // The query is joined with &, so jumpUrl must already hold its ? part. For example,
        // {"sn":"A1"} is sent as %7B%22sn%22%3A%22A1%22%7D.
        val ruleUrl =jumpUrl+"&query=$queryParam"
        context.startActivity(
            WebViewActivity::class,
            "webtitle" to "中付商户服务协议",
            "weburl" to ruleUrl,
            "webtype" to 0
        )
    }
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText=false
    }
}
