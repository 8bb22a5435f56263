/*
 * Displays trade records grouped under date headers, with checkboxes for choosing trades.
 * Selection state is fed in from outside: callers pass chosen transaction numbers through
 * setChoiceTxnList and the checked header date through setChoiceHeader, then refresh. convert and
 * convertHead read those fields on each bind. Taps on a row's check area or a header's check-all
 * area are reported as child clicks.
 */
package com.melneria.merchantpayapp.ui.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.TradeListSectionEntity
import com.melneria.merchantpayapp.ext.dp2px
import com.melneria.merchantpayapp.utils.DatetimeUtil

class MergeTradeRecordAdapter(
    layoutResId: Int, sectionHeadResId: Int, data: List<TradeListSectionEntity?>
) : BaseSectionQuickAdapter<TradeListSectionEntity, BaseViewHolder>(layoutResId, sectionHeadResId, data) {

    /**
     * Only the header whose date equals this value is drawn checked; the initial empty string
     * checks none unless a header's date is also empty.
     */
    private var choiceHeaderDate: String = ""
    /**
     * A row is drawn checked when its idTxnCtrl appears in this list.
     */
    private var choiceTxnList: List<String> = emptyList()

    override fun convert(helper: BaseViewHolder, item: TradeListSectionEntity?) {
        val tradeListEntity = item?.t
        val transactionNumber = tradeListEntity?.idTxnCtrl ?: ""
        val resources = helper.itemView.context.resources
        tradeListEntity?.let {
            helper.setText(R.id.tv_trade_status, "${it.tradeStatusName}(${it.txnTypeName})")
            helper.setText(R.id.tv_trade_no, resources.getString(R.string.order_trans_number) + ": " + transactionNumber)
            var tradeTime = it.tradeTime
            val showTypeName = it.showTypeName ?: ""
            var lastCardNumber = it.panSuffix ?: ""
            // With show type "Card", suffix "1234" and time "T", the text is "Card:1234  T"; with
            // no suffix the colon is dropped, giving "Card  T".
            if (lastCardNumber.isNotEmpty()) lastCardNumber = ":$lastCardNumber"
            tradeTime = "$showTypeName$lastCardNumber  $tradeTime"
            helper.setText(R.id.tv_trade_style, tradeTime)
            helper.setText(R.id.tv_trade_amount, resources.getString(R.string.order_trans_amount) + ": +${it.tradeAmt}")
        }
        // Status "D" rows get the disabled icon and a visible status description; a null status
        // counts as not "D".
        if (tradeListEntity?.foStatus ?: "" == "D") {
            helper.setImageResource(R.id.check_single, R.mipmap.icon_select_no_click)
            helper.setGone(R.id.tv_trade_status_desc, true)
            // Falls back to a string resource when the record has no description.
            val tradeStatusDesc = tradeListEntity?.foStatusDesc ?: resources.getString(R.string.consolidated_trade_status_desc)
            helper.setText(R.id.tv_trade_status_desc, tradeStatusDesc)
        } else {
            // Hides the description so a recycled row does not keep one from a "D" record.
            helper.setGone(R.id.tv_trade_status_desc, false)
            if (choiceTxnList.contains(transactionNumber)) {
                helper.setImageResource(R.id.check_single, R.mipmap.icon_select_click)
            } else {
                helper.setImageResource(R.id.check_single, R.mipmap.icon_select_default)
            }
        }
        // The last record of a group gets its own background and hides its separator line; a null
        // record counts as not last.
        val isLast = tradeListEntity?.isLast ?: false
        if (isLast) {
            helper.setBackgroundRes(R.id.item_check_layout, R.drawable.trade_child_last_title_bg)
        } else {
            helper.setBackgroundRes(R.id.item_check_layout, R.drawable.trade_child_title_bg)
        }
        helper.setVisible(R.id.tv_trade_line, !isLast)

        // Registers the check area so its taps reach the adapter's child-click listener.
        helper.addOnClickListener(R.id.item_check_layout)
    }

    /**
     * Only stores the list; nothing is notified, so rows change once the caller refreshes the
     * adapter.
     */
    fun setChoiceTxnList(txnList: List<String>) {
        this.choiceTxnList = txnList
    }

    fun setChoiceHeader(headerDate: String) {
        this.choiceHeaderDate = headerDate
    }

    override fun convertHead(helper: BaseViewHolder?, item: TradeListSectionEntity?) {

        val headerDate = item?.header ?: ""
        helper?.setText(R.id.tv_trade_date, DatetimeUtil.formatMergeDate(headerDate, "MM月dd日"))

        val checkIcon = if (choiceHeaderDate == headerDate) {
            ContextCompat.getDrawable(mContext, R.mipmap.icon_select_click)
        } else {
            ContextCompat.getDrawable(mContext, R.mipmap.icon_select_default)
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set from its
        // minimum size; without them the icon would not appear.
        checkIcon?.setBounds(0, 0, checkIcon.minimumWidth, checkIcon.minimumHeight)

        helper?.getView<AppCompatTextView>(R.id.tv_check_all)?.compoundDrawablePadding = mContext.dp2px(4)

        helper?.getView<AppCompatTextView>(R.id.tv_check_all)?.setCompoundDrawables(checkIcon, null, null, null)

        // Taps on the header's check-all area go to the child-click listener.
        helper?.addOnClickListener(R.id.item_check_all)

    }
}
