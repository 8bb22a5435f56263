/*
 * Opens the merchant service agreement in WebViewActivity on tap, prefilled with data for the
 * page. The store name, district address and detail address come from three text views; the MCC
 * and legal name come from DataSourceUtil. This data goes out as URL-encoded backfill JSON, and
 * the scene type from DataSourceUtil goes out as URL-encoded query JSON. Both are appended to
 * jumpUrl.
 */
package com.melneria.merchantpayapp.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.melneria.merchantpayapp.ext.logd
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ext.textStringTrim
import com.melneria.merchantpayapp.ui.setting.WebViewActivity
import java.net.URLEncoder
import org.json.JSONObject

/**
 * 门店信息回填的商户服务协议
 */
class MerchantStoreUrlSpan internal constructor(
    private val tvStoreName:AppCompatTextView,
    private val tvBusinessAddress:AppCompatTextView,
    private val tvDetailAddress:AppCompatTextView,
    private val jumpUrl:String,
    private val mContext:AppCompatActivity
) : ClickableSpan() {

    override fun onClick(view: View) {
        val businessStoreName=tvStoreName.textStringTrim()
        val businessAddress=tvBusinessAddress.textStringTrim()
        val detailAddress=tvDetailAddress.textStringTrim()
        val mapBackfill = hashMapOf<String?, Any?>()
        mapBackfill["businessStoreName"]    = businessStoreName
        mapBackfill["receiptName"] = businessStoreName
        mapBackfill["storeDistrictAddress"] = businessAddress
        mapBackfill["storeDetailAddress"] =detailAddress
        // Both values are read at click time, so they reflect whatever DataSourceUtil holds then.
        // Gson leaves null map values out by default.
        mapBackfill["mcc"] = DataSourceUtil.showMcc
        mapBackfill["legalStoreName"] = DataSourceUtil.merchantLegalName
        val backfill = URLEncoder.encode(Gson().toJson(mapBackfill), "UTF-8")
        val jsonQuery=JSONObject()
        jsonQuery.put("contractBusSceneType", DataSourceUtil.contractBusSceneType)
        val query = URLEncoder.encode(jsonQuery.toString(), "UTF-8")
        // Parameters are appended with '&', so jumpUrl must already carry a '?' query.
        val url="${jumpUrl}&query=${query}&backfill=${backfill}"
        logd(url,"SPECIALLYMERCHANTURL")
        DataSourceUtil.webLoadType = 0
        DataSourceUtil.webSourceType = 0
        mContext.startActivity<WebViewActivity>("webtitle" to "示例付商户服务协议", "weburl" to url, "webtype" to 0)
    }

    /**
     * This skips super, so no link color or underline is drawn.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
