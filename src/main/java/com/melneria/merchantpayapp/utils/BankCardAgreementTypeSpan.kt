/*
 * Clickable span that picks one of three fixed agreement pages by agreementType and appends
 * queries to the page address. It then zeroes the shared DataSourceUtil web settings and opens the
 * result in WebViewActivity, with the link drawn without an underline.
 */
package com.melneria.merchantpayapp.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.melneria.merchantpayapp.ext.logd
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ui.setting.WebViewActivity

/**
 * 各种协议
 * 0 银行卡验证授权协议   1 中付快捷支付服务协议   其他 中付特约商户协议
 *
 */
class BankCardAgreementTypeSpan(private val agreementType: Int, private val context: AppCompatActivity,
val queries:String):
    ClickableSpan(){
    override fun onClick(view: View) {
        DataSourceUtil.webLoadType = 0
        DataSourceUtil.webSourceType = 0
        // 0 picks the bank-card page and 1 the no-bank quick-pay page; every other value,
        // negatives included, falls to the contracted-merchant page.
        when(agreementType){
            0->{
                // apply hands back the same string, so logd only logs. queries is appended raw, so
                // "?sn=1" yields the page address followed by ?sn=1.
                context.startActivity(WebViewActivity::class, "webtitle" to "银行卡验证授权协议",
                    "weburl" to ("https://agreement.example:8858/brush/brush_bank.html"+queries).apply { logd("WEBURL") }, "webtype" to 0)
            }
            1->{
                context.startActivity(WebViewActivity::class, "webtitle" to "中付快捷支付服务协议",
                    "weburl" to ("https://agreement.example:8858/brush/brush_no_bank.html"+queries).apply { logd("WEBURL") }, "webtype" to 0)
            }
            else->{
                context.startActivity(WebViewActivity::class, "webtitle" to "中付特约商户协议",
                    "weburl" to ("https://agreement.example:8858/brush/brush_contracted_merchant.html"+queries).apply { logd("WEBURL") }, "webtype" to 0)
            }
        }

    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText=false
    }
}
