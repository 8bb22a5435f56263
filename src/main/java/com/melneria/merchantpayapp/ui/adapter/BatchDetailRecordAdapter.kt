/*
 * Binds the transaction lines of a batch: status with the type in brackets, transaction number,
 * payment style with an optional card suffix and the time, and the amount with a leading plus.
 */
package com.melneria.merchantpayapp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.TxnDetailList

class BatchDetailRecordAdapter (data: MutableList<TxnDetailList>) :
    BaseQuickAdapter<TxnDetailList, BaseViewHolder>(R.layout.item_consolidate_batch_detail, data) {
    override fun convert(helper: BaseViewHolder, item: TxnDetailList?) {
        item?.let {
            val resources = helper.itemView.context.resources
            helper.setText(R.id.tv_trade_status,item.tradeStatusText+"(${item.txnTypeText})")
            helper.setText(R.id.tv_trade_no,resources.getString(R.string.order_trans_number)+"："+item.idTxnCtrl)
            val showTypeName = item.showTypeName ?: ""
            val suffix = item.panSuffix ?: ""
            // With an empty or null panSuffix, the time follows the type name after two spaces,
            // e.g. "Card  T". With suffix "1234" it becomes "Card:1234  T".
            helper.setText(R.id.tv_trade_style,"${showTypeName}${if (suffix.isEmpty()) "  ${item.tradeTime}" else ":${suffix}  ${item.tradeTime}"}")
            // The plus sign is added literally, so tradeAmt is shown after it exactly as given.
            helper.setText(R.id.tv_trade_amount,resources.getString(R.string.order_trans_amount)+"："+"+${item.tradeAmt}")
        }
    }
}
