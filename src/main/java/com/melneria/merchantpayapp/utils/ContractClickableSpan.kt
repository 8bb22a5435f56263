/*
 * Clickable span that rebuilds a URLSpan's address on each tap, adding token, user info and query
 * parameters. It opens the result in WebViewActivity and draws the link blue without an underline.
 */
package com.melneria.merchantpayapp.utils

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ui.setting.WebViewActivity
import java.net.URLEncoder
import org.json.JSONObject

/**
 * 协议链接点击  在链接后拼接 zfsToken、userInfo、query 参数
 */
class ContractClickableSpan(private val bindSn:String,
    private val urlSpan: URLSpan, private val context: AppCompatActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        val userInfoJson = JSONObject()
        // A missing cached merchant id or account becomes an empty string rather than being left
        // out.
        userInfoJson.put("merchantId", CacheUtil.merchantId ?: "")
        userInfoJson.put("userName", CacheUtil.userAccount ?: "")
        val userInfoParam = URLEncoder.encode(userInfoJson.toString(), "UTF-8")
        val param = JSONObject()
        // Scene type is fixed to 1 here. The JSON is URL-encoded like userInfo, so its braces and
        // quotes survive in the query.
        param.put("contractBusSceneType","1")
        param.put("sn", bindSn)
        val queryParam = URLEncoder.encode(param.toString(), "UTF-8")
        // urlSpan.url gets a ? appended, so it must not already carry a query. zfsToken is
        // inserted without encoding.
        val ruleUrl =
            "${urlSpan.url}?zfsToken=${CacheUtil.userToken}&userInfo=$userInfoParam&query=$queryParam"
        DataSourceUtil.webLoadType = 0
        DataSourceUtil.webSourceType = 0
        context.startActivity(
            WebViewActivity::class,
            "webtitle" to "中付商户服务协议",
            "weburl" to ruleUrl,
            "webtype" to 0
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#367AFF")
        ds.isUnderlineText = false
    }

}
