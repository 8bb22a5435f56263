/*
 * Clickable span that builds the merchant service agreement address from the cached token,
 * merchantStr and a URL-encoded queryJson. It can add a store id to the query, then opens the
 * address in WebViewActivity.
 */
package com.melneria.merchantpayapp.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ui.device.StoreManagerListActivity
import com.melneria.merchantpayapp.ui.setting.WebViewActivity
import java.net.URLEncoder
import org.json.JSONObject

/**
 * 服务协议span   appendParam 为 true 时在 query 中加上 cupsMerId
 */
class MerchantStoreAgreementSpan(private val appendParam:Boolean,private val
queryJson: JSONObject,
                             private val contractBusSceneType:String, private val merchantStr:String,
                             private val cupsMerId: String,
                             private val context: AppCompatActivity): ClickableSpan() {
    override fun onClick(view: View) {
        DataSourceUtil.webLoadType = 0
        DataSourceUtil.webSourceType = 0
        if (appendParam) {
            // This reads the static StoreManagerListActivity.cupsMerId, not the constructor value.
            // put replaces the key, so repeated taps leave one entry, and the caller's queryJson
            // keeps it afterwards.
            queryJson.put("cupsMerId", StoreManagerListActivity.cupsMerId)
        }
        val queryParam = URLEncoder.encode(queryJson.toString(), "UTF-8")
        // Only scene type "7" appends the constructor cupsMerId, raw and with no separator, right
        // after the encoded query. merchantStr is inserted as given, so it must already be
        // encoded.
        val ruleUrl = if (contractBusSceneType == "7"){
            "https://h5.example/app-tests8859/#/pageZfs/merch/agreSign?zfsToken=${CacheUtil.userToken}&userInfo=$merchantStr&query=$queryParam$cupsMerId"
        }else{
            "https://h5.example/app-tests8859/#/pageZfs/merch/agreSign?zfsToken=${CacheUtil.userToken}&userInfo=$merchantStr&query=$queryParam"
        }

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
