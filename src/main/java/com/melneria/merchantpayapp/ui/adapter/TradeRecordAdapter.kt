/*
 * Binds one trade record per list row: it picks a success or failure icon from the transaction
 * type and, for non-card trades, from the payment app, then fills the title with the channel and
 * time, the signed amount and a status label. Statuses "2" and "4" count as failure, and that flag
 * drives both the icon variant and whether the amount gets a leading plus. A refund type "0500"
 * rewrites the title after the icon has already been chosen, so refunds keep the card or app icon.
 */
package com.melneria.merchantpayapp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.TradeListEntity
import com.melneria.merchantpayapp.utils.DatetimeUtil
import java.util.Locale

/**
 * @Description (交易记录展示列表)
 */
class TradeRecordAdapter(tradeList: MutableList<TradeListEntity>) :
    BaseQuickAdapter<TradeListEntity, BaseViewHolder>(R.layout.item_trade_record, tradeList) {

    /**
     * A null item skips every setter, so none of the row's views are updated for it.
     */
    override fun convert(helper: BaseViewHolder, item: TradeListEntity?) {
        item?.run {
            val txnStatus = this.tradeStatus // 交易状态
            val txnType = this.txnType // 交易类型
            // Falls back to the generic bank card label when no card type name is given, so null
            // becomes "银行卡支付".
            val payCardName = "${this.payCardTypeName ?: "银行卡"}支付"
            // The time is only formatted when one exists, using month-day and hour:minute for the
            // title.
            val tradeTime = this.tradeTime?.run {
                DatetimeUtil.formatTradeDate(this, "MM-dd HH:mm")
            }
            // 交易状态处理
            val isFail = (txnStatus == "2" || txnStatus == "4")
            // 标题处理
            when (txnType) {
                "0200" -> {
                    // 卡支付
                    if (isFail) {
                        helper.setImageResource(R.id.iv_pay_style, R.mipmap.icon_jyjl_list_card_fail)
                    } else {
                        helper.setImageResource(R.id.iv_pay_style, R.mipmap.icon_jyjl_list_card_success)
                    }
                    helper.setText(R.id.tv_title_desc, "$payCardName $tradeTime")
                }
                else -> {
                    // 其他
                    helper.setText(R.id.tv_title_desc, "扫码支付 $tradeTime")
                    // Case is folded before matching, so "wechatoa" and "WeChatOA" both pick the
                    // WeChat icons, and unknown or null app types get the generic code icons.
                    when(this.appType?.uppercase(Locale.getDefault())) {
                        "ALIPAY", "ALIPAYOA", "ALIPAYCSB" -> {
                            // 支付宝交易
                            if (isFail) {
                                helper.setImageResource(R.id.iv_pay_style, R.mipmap.icon_jyjl_list_ali_fail)
                            } else {
                                helper.setImageResource(R.id.iv_pay_style, R.mipmap.icon_jyjl_list_ali_success)
                            }
                        }
                        "WECHAT", "WECHATCSB", "WECHATOA" -> {
                            // 微信交易
                            if (isFail) {
                                helper.setImageResource(R.id.iv_pay_style, R.mipmap.icon_jyjl_list_vx_fail)
                            } else {
                                helper.setImageResource(R.id.iv_pay_style, R.mipmap.icon_jyjl_list_vx_success)
                            }
                        }
                        else -> {
                            // 其他交易
                            if (isFail) {
                                helper.setImageResource(R.id.iv_pay_style, R.mipmap.icon_jyjl_list_code_fail)
                            } else {
                                helper.setImageResource(R.id.iv_pay_style, R.mipmap.icon_jyjl_list_code_success)
                            }
                        }
                    }
                }
            }
            // 退货交易处理
            if (txnType == "0500") {
                // Overrides whichever title was set above. For example, type "0500", status "4"
                // and app "alipay" show "退货 <time>", the Alipay fail icon and the amount without a
                // plus sign.
                helper.setText(R.id.tv_title_desc, "退货 $tradeTime")
            }
            // 金额处理
            val amount = this.tradeAmt ?: "0.0" // 交易金额
            // Failed or cancelled trades show the bare amount and all others get "+", so "12.50"
            // becomes "+12.50". A missing amount shows "0.0" or "+0.0".
            if (isFail) {
                helper.setText(R.id.tv_amount, amount)
            } else {
                helper.setText(R.id.tv_amount, "+$amount")
            }

            // 状态文本
            val statusText = when(txnStatus) {
                "0" -> "交易处理中"
                "1" -> "交易成功"
                "2" -> "交易失败"
                "3" -> "交易冲正"
                "4" -> "交易撤销"
                else -> {
                    // Codes outside "0" to "4" fall back to the status name carried on the record.
                    this.tradeStatusName
                }
            }
            // The type name is appended in parentheses, so status "1" renders as 交易成功 followed by
            // the bracketed type name.
            helper.setText(R.id.tv_status, "$statusText(${this.txnTypeName})")
        }
    }

}
