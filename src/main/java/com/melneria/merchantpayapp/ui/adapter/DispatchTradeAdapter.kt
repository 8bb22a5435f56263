/*
 * Binds each dispatched transaction record to one row of a list layout, writing its control
 * number, type name, amount, card field and trade time into the row's text views.
 */
package com.melneria.merchantpayapp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.TxnInfoBos

class DispatchTradeAdapter(txnInfoBosList: List<TxnInfoBos>) :
    BaseQuickAdapter<TxnInfoBos, BaseViewHolder>(R.layout.item_dispatch_trade_order, txnInfoBosList) {

    override fun convert(helper: BaseViewHolder, item: TxnInfoBos?) {
        item?.let {
            helper.setText(R.id.dispatch_trans_no, it.idTxnCtrl ?: "")
            helper.setText(R.id.dispatch_trans_type, it.txnTypeName ?: "")
            // Null fields show as empty text, except a null amount, which shows "0.0" so the
            // amount column is never blank.
            helper.setText(R.id.dispatch_trans_amount, it.amt ?: "0.0")
            helper.setText(R.id.dispatch_trans_card_number, it.span ?: "")
            helper.setText(R.id.dispatch_trans_time, it.tradeTime ?: "")
        }
    }
}
