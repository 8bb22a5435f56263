/*
 * Opens the merchant service agreement in WebViewActivity when the span's text is tapped. It
 * appends two URL-encoded JSON values to jumpUrl: the trimmed store name as backfill, and the
 * scene type as query.
 */
package com.melneria.merchantpayapp.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import com.google.gson.Gson
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ext.textStringTrim
import com.melneria.merchantpayapp.ui.setting.WebViewActivity
import java.net.URLEncoder
import org.json.JSONObject

/**
 * 基本信息 商户协议
 */
class MerchantStoreSimpleSpan internal constructor(
    private val tvBusinessStoreName:AppCompatEditText,
    private val contractBusSceneType:String,
    private val mContext:AppCompatActivity,
    private val jumpUrl:String
) : ClickableSpan() {

    override fun onClick(view: View) {
        val businessStoreName=tvBusinessStoreName.textStringTrim()
        DataSourceUtil.webLoadType = 0
        DataSourceUtil.webSourceType = 0
        val mapBackfill = hashMapOf<String?, Any?>()
        mapBackfill["businessStoreName"]    = businessStoreName
        mapBackfill["receiptName"] = businessStoreName
        // Both parameters are appended with '&', so jumpUrl must already contain a '?' query. Form
        // encoding turns a space in the name into '+'.
        val backfill = URLEncoder.encode(Gson().toJson(mapBackfill), "UTF-8")
        val jsonQuery=JSONObject()
        jsonQuery.put("contractBusSceneType", contractBusSceneType)
        // Example: scene type A encodes to %7B%22contractBusSceneType%22%3A%22A%22%7D.
        val query = URLEncoder.encode(jsonQuery.toString(), "UTF-8")
        mContext.startActivity<WebViewActivity>("webtitle" to "示例付商户服务协议", "weburl" to "${jumpUrl}&query=${query}&backfill=${backfill}", "webtype" to 0)
    }

    /**
     * This skips super, so the text gets neither link color nor underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
