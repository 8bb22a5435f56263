/*
 * Clickable span that reads the bank card number and bank name fields at tap time and packs them
 * into JSON. It URL-encodes that JSON and opens WebViewActivity on jumpUrl with a backfill
 * parameter.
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
import java.util.HashMap

/**
 * 中付商户服务协议  银行卡号 银行名称拼接到 backfill= 后跳转
 * url encoding
 * {
 *     "settleCardNo":"",
 *     "bankName":""
 * }
 *
 */
class BankCardBackfillSpan(private val edBankcardNumber: AppCompatEditText, private val edBankcardName: AppCompatEditText,
                           private val context:AppCompatActivity,
                           private val jumpUrl:String):ClickableSpan() {
    override fun onClick(view: View) {
        DataSourceUtil.webLoadType = 0
        DataSourceUtil.webSourceType = 0
        // HashMap gives no key order, so the JSON may list bankName before settleCardNo.
        val map = HashMap<String, String>()
        map.apply {
            this["settleCardNo"] = edBankcardNumber.textStringTrim()
            this["bankName"] = edBankcardName.textStringTrim()
        }
        // Encoding keeps the JSON intact inside the query, so {"bankName":"ABC"} becomes
        // %7B%22bankName%22%3A%22ABC%22%7D.
        val backfill = URLEncoder.encode(Gson().toJson(map), "UTF-8")
        // backfill is joined with &, so jumpUrl must already contain its ? query part.
        context.startActivity(
            WebViewActivity::class,
            "webtitle" to "中付商户服务协议",
            "weburl" to "$jumpUrl&backfill=$backfill",
            "webtype" to 0
        )
    }
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText=false
    }
}
