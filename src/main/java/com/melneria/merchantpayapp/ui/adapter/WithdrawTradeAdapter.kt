/*
 * Binds one merged withdrawal order per row. Count, amount, fee, serial id and payout time go
 * straight into text views, and the payout status picks a text colour, with a tappable arrow added
 * only for failures. Missing fields fall back to "0", "0.0" or empty text.
 */
package com.melneria.merchantpayapp.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.MergeSerialListEntity
import com.melneria.merchantpayapp.ext.dp2px

/**
 * @Description (合并提现订单列表)
 */
class WithdrawTradeAdapter(tradeList: MutableList<MergeSerialListEntity>) :
    BaseQuickAdapter<MergeSerialListEntity, BaseViewHolder>(R.layout.item_consolidate_withdraw_order, tradeList) {

    override fun convert(helper: BaseViewHolder, item: MergeSerialListEntity?) {
        val context = helper.itemView.context
        // 笔数
        helper.setText(R.id.tv_consolidate_number, item?.txnCount ?: "0")
        // 金额
        helper.setText(R.id.tv_consolidate_amount, "${item?.foAmt ?: "0.0"}元")
        // 出款状态
        val statusTv = helper.getView<TextView>(R.id.tv_consolidate_status)
        // A null item or a null status falls through to the in-progress branch below.
        statusTv.text = item?.foStatusText ?: ""
        val color = when (item?.foStatus) {
            // success
            "S" -> {
                // 成功
                statusTv.setCompoundDrawables(null, null, null, null)
                ContextCompat.getColor(context, R.color.color_333333)
            }
            // fail
            "F" -> {
                // 失败
                helper.addOnClickListener(R.id.tv_consolidate_status, R.id.tv_title_status)
                val rightDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_rz_right_arrow)
                rightDrawable?.run {
                    // setCompoundDrawables draws nothing for a drawable without bounds, so the
                    // arrow is sized to its minimum dimensions first.
                    setBounds(0, 0, minimumWidth, minimumHeight)
                }
                // This is the 4dp gap between the status text and the arrow, converted to pixels
                // for the current screen density.
                statusTv.compoundDrawablePadding = context.dp2px(4)
                statusTv.setCompoundDrawables(null, null, rightDrawable, null)
                ContextCompat.getColor(context, R.color.color_da0614)
            }
            else -> {
                // 处理中
                statusTv.setCompoundDrawables(null, null, null, null)
                ContextCompat.getColor(context, R.color.color_EE6B04)
            }
        }
        statusTv.setTextColor(color)
        // 手续费
        helper.setText(R.id.tv_withdraw_fee, "${item?.tradeFee ?: "0.0"}元")
        helper.setText(R.id.tv_serial_id, item?.serialId)
        // 出款时间
        helper.setText(R.id.tv_consolidate_time, item?.foTime)
    }

}
