/*
 * Renders a table of scene limit records, one row per card or payment type, showing
 * per-transaction, daily and monthly limits. Each limit passes through StringUtils.digitUppercase
 * before display, and the font shrinks for long results. payMedium affects only the labels of the
 * two four-digit codes.
 */
package com.melneria.merchantpayapp.ui.adapter

import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.ResponseSceneLimitInfoEntity
import com.melneria.merchantpayapp.utils.StringUtils

class MerchantQuotaAdapter(sceneLimitList: List<ResponseSceneLimitInfoEntity?>, private val payMedium: String) :
    BaseQuickAdapter<ResponseSceneLimitInfoEntity, BaseViewHolder>(R.layout.adapter_merchant_quota, sceneLimitList) {

    override fun convert(helper: BaseViewHolder, item: ResponseSceneLimitInfoEntity?) {
        item?.let {
            // With payMedium "2", code "0001" gets the first label and otherwise the second, and
            // "0002" works the same way; any unlisted or null code gets the fallback label.
            val cardType = when(it.cardType) {
                "11" -> "手机PAY"
                "12" -> "刷（挥）卡"
                "13" -> "银二贷记卡"
                "14" -> "手机PAY有密"
                "21" -> "银二借记卡"
                "22" -> "微信"
                "23" -> "支付宝"
                "0001" -> if (payMedium == "2") "银二贷记卡" else "刷卡贷记卡"
                "0002" -> if (payMedium == "2") "银二借记卡" else "刷卡借记卡"
                else -> "未知"
            }
            helper.setText(R.id.adapter_scan_card_type, cardType)
            // A null limit is passed on as an empty string.
            val sceneSingle = StringUtils.digitUppercase(it.sceneSingle ?: "")
            val singleTransactionTv = helper.getView<AppCompatTextView>(R.id.adapter_scan_single_transaction)
            singleTransactionTv.text = sceneSingle
            // The threshold applies to the converted text: 8 or more characters drop to 11sp,
            // fewer keep 13sp. Both branches set a size because recycled views keep their last
            // size.
            if (sceneSingle.length >= 8) {
                singleTransactionTv.textSize = 11f
            } else {
                singleTransactionTv.textSize = 13f
            }
            val sceneDay = StringUtils.digitUppercase(it.sceneDay ?: "")
            val singleDayTv = helper.getView<AppCompatTextView>(R.id.adapter_scan_single_day)
            singleDayTv.text = sceneDay
            if (sceneDay.length >= 8) {
                singleDayTv.textSize = 11f
            } else {
                singleDayTv.textSize = 13f
            }
            val sceneMonth = StringUtils.digitUppercase(it.sceneMonth ?: "")
            val singleMonthTv = helper.getView<AppCompatTextView>(R.id.adapter_scan_single_month)
            singleMonthTv.text = sceneMonth
            if (sceneMonth.length >= 8) {
                singleMonthTv.textSize = 11f
            } else {
                singleMonthTv.textSize = 13f
            }

            // Even positions get white and odd positions the translucent color, striping the rows;
            // both branches are needed for the same recycling reason.
            if (helper.bindingAdapterPosition % 2 == 0) {
                helper.itemView.setBackgroundColor(Color.parseColor("#ffffff"))
            } else {
                helper.itemView.setBackgroundColor(Color.parseColor("#16999999"))
            }
        }
    }
}
