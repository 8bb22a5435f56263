/*
 * Binds dispatch orders into rows with id, creation time and reason. An audit reply block appears
 * only when a comment exists, and a status label takes its text and colour from the status code.
 * Visibility, text size and colour are set on every bind because rows are recycled. Null fields
 * show as empty text.
 */
package com.melneria.merchantpayapp.ui.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.DispatchListEntity

class DispatchOrderAdapter (dispatchOrderList: MutableList<DispatchListEntity>) :
    BaseQuickAdapter<DispatchListEntity, BaseViewHolder>(R.layout.item_dispatch_order,dispatchOrderList) {
    override fun convert(helper: BaseViewHolder, item: DispatchListEntity?) {
        item?.let {
            helper.setText(R.id.dispatch_order_num,item.id?:"")
                .setText(R.id.dispatch_start_time,item.createTime?:"")
                .setText(R.id.dispatch_order_reason,item.reason?:"")
            val auditComment = item.auditComments
            // Null and empty comments both collapse the whole reply block with GONE.
            if (auditComment.isNullOrEmpty()) {
                helper.setGone(R.id.dispatch_check_reply_layout,false)
            } else {
                helper.setGone(R.id.dispatch_check_reply_layout,true)
                val tvDispatchReply = helper.getView<AppCompatTextView>(R.id.dispatch_check_result)
                tvDispatchReply.text = auditComment
                // Comments over 50 characters drop to 12sp, e.g. 51 characters give 12sp and 50
                // stay at 14sp.
                if (auditComment.length > 50) {
                    tvDispatchReply.setTextSize(12f)
                } else {
                    tvDispatchReply.setTextSize(14f)
                }
            }
            val context = helper.itemView.context
            val resources = context.resources
            val status = item.status
            // Status "1" and every unknown or null status share the same colour but show different
            // text; only "2" uses the other colour.
            if ("1" == status) { // 审核中
                helper.setText(R.id.dispatch_order_status,resources.getString(R.string.dispatch_status_checking))
                helper.setTextColor(R.id.dispatch_order_status,ContextCompat.getColor(context,R.color.color_EE6B04))
            } else if ("2" == status) {
                helper.setTextColor(R.id.dispatch_order_status,ContextCompat.getColor(context,R.color.color_333333))
                helper.setText(R.id.dispatch_order_status,resources.getString(R.string.dispatch_status_checked))
            } else {
                helper.setTextColor(R.id.dispatch_order_status,ContextCompat.getColor(context,R.color.color_EE6B04))
                helper.setText(R.id.dispatch_order_status,resources.getString(R.string.dispatch_status_waiting))
            }
        }
    }

}
