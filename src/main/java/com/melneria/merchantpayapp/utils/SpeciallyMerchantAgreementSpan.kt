/*
 * Opens the merchant service agreement in WebViewActivity on tap. First it writes the store name,
 * detail address and legal name from three edit fields into the shared map
 * StandardStoreIncreaseActivity.signInAgreement. The whole map, including any entries other code
 * put there, is then serialized with Gson, URL-encoded and appended to jumpUrl as backfill.
 */
package com.melneria.merchantpayapp.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import com.google.gson.Gson
import com.melneria.merchantpayapp.ext.logd
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ext.textStringTrim
import com.melneria.merchantpayapp.ui.device.StandardStoreIncreaseActivity
import com.melneria.merchantpayapp.ui.setting.WebViewActivity
import java.net.URLEncoder

/**
 * 基本信息 商户协议
 */
class SpeciallyMerchantAgreementSpan internal constructor(
    private val etStoreName:AppCompatEditText,
    private val tvDetailAddress:AppCompatEditText,
    private val tvLegalName:AppCompatEditText,
    private val jumpUrl:String,
    private val mContext:AppCompatActivity
) : ClickableSpan() {

    override fun onClick(view: View) {
        DataSourceUtil.webLoadType = 0
        DataSourceUtil.webSourceType = 0
        // These writes stay in the shared map after the click, and each click overwrites the same
        // four keys.
        StandardStoreIncreaseActivity.signInAgreement["businessStoreName"] = etStoreName.textStringTrim()
        StandardStoreIncreaseActivity.signInAgreement["receiptName"] = etStoreName.textStringTrim()
        StandardStoreIncreaseActivity.signInAgreement["storeDetailAddress"] = tvDetailAddress.textStringTrim()
        StandardStoreIncreaseActivity.signInAgreement["legalName"] = tvLegalName.textStringTrim()
        val backfill = URLEncoder.encode(Gson().toJson(StandardStoreIncreaseActivity.signInAgreement), "UTF-8")
        // Only backfill is added here, with '&', so jumpUrl must already hold a '?' query.
        val url="${jumpUrl}&backfill=${backfill}"
        logd(url,"SPECIALLYMERCHANTURL")
        mContext.startActivity<WebViewActivity>("webtitle" to "示例付商户服务协议", "weburl" to
                url, "webtype" to 0)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
