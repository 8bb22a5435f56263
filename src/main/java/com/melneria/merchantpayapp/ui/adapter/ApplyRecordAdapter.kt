/*
 * Binds D0 card application records into list rows: order number, card number, apply time and
 * status text. The status colour is picked from auditResult, and the audit comment rows appear
 * only when a comment exists. A null record still binds, with empty texts and the fallback colour.
 */
package com.melneria.merchantpayapp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.D0CardRecordEntity

class ApplyRecordAdapter(recordList: MutableList<D0CardRecordEntity>) :
    BaseQuickAdapter<D0CardRecordEntity, BaseViewHolder>(
        R.layout.item_d0card_apply_record,
        recordList
    ) {
    override fun convert(helper: BaseViewHolder, card: D0CardRecordEntity?) {
        val context = helper.itemView.context
        helper.setText(R.id.tv_apply_number, card?.workOrderId ?: "")
        .setText(R.id.tv_apply_cardnumber, card?.cardNo ?: "")
        .setText(R.id.tv_apply_time, card?.applyTime ?: "")
        .setText(R.id.tv_apply_status, card?.auditResultText ?: "")
        // "1" and "0" each get their own colour; any other value, including null, uses the third
        // colour.
        when(card?.auditResult) {
            "1"-> {
                helper.setTextColor(R.id.tv_apply_status, ContextCompat.getColor(context,R.color.color_333333))
            }
            "0" -> {
                helper.setTextColor(R.id.tv_apply_status, ContextCompat.getColor(context,R.color.color_EE6B04))
            }
            else -> {
                helper.setTextColor(R.id.tv_apply_status, ContextCompat.getColor(context,R.color.color_da061480))
            }
        }
        // Title and comment are both hidden with GONE when the comment is empty, so the row
        // collapses. Visibility is set on every bind because rows are recycled.
        val auditComment = card?.auditComments ?: ""
        if (auditComment.isEmpty()) {
            helper.setGone(R.id.tv_reply_advice,false)
                .setGone(R.id.tv_title_advice,false)
        } else {
            helper.setGone(R.id.tv_reply_advice,true)
                .setGone(R.id.tv_title_advice,true)
                .setText(R.id.tv_reply_advice, auditComment)
        }

    }
}
