/*
 * Binds a user's bank cards into rows whose badges, holder line and name size depend on
 * settleCardType. cardType picks the debit or credit label. Each settleCardType branch then sets
 * the settlement badge, the update badge and the name text size. The click listener on the update
 * badge is registered for every row. Unknown or null types fall to the last branch.
 */
package com.melneria.merchantpayapp.ui.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.BankCardInfoListEntity

class BankListAdapter(bankCardList: MutableList<BankCardInfoListEntity>) :
    BaseQuickAdapter<BankCardInfoListEntity, BaseViewHolder>(
        R.layout.item_bankcard_certified,
        bankCardList
    ) {
    override fun convert(helper: BaseViewHolder, item: BankCardInfoListEntity?) {
        item?.let {
            val tvBankName = helper.getView<AppCompatTextView>(R.id.bank_name)
            tvBankName.text = item.bankName
            val resources = helper.itemView.context.resources
            // Only the exact string "1" counts as debit; null or any other value gives the credit
            // label.
            val bankType = if ("1" == item.cardType) {//1:借记卡，其他：信用卡
                resources.getString(R.string.bankcard_debit)
            } else {
                resources.getString(R.string.bankcard_credit)
            }
            helper.setText(R.id.bank_type, bankType)
                .setText(R.id.bank_number, item.settleCardNo)
            // Each branch sets the text size and both badge views explicitly, because a recycled
            // row would otherwise keep the values of the card bound to it before.
            when (item.settleCardType) {
                "1" -> {//借记卡结算
                    // A null status counts as "0", so the settlement badge is hidden.
                    // setVisible(false) makes it INVISIBLE, which keeps its space, unlike setGone.
                    val status = item.status ?: "0"
                    if (status == "1") {
                        helper.setImageResource(R.id.bank_settle_sign, R.mipmap.icon_yhk_list_jsk)
                            .setVisible(R.id.bank_settle_sign, true)
                    } else {
                        helper.setVisible(R.id.bank_settle_sign, false)
                    }
                    helper.setGone(R.id.bank_update_sign, false)
                        .setText(R.id.bank_holder, item.accountName)
                    tvBankName.setTextSize(16f)
                }
                "2" -> { //支付卡结算
                    helper.setGone(R.id.bank_update_sign, false)
                        .setGone(R.id.bank_settle_sign, true)
                        .setImageResource(R.id.bank_settle_sign, R.mipmap.icon_yhk_list_zfk)
                        .setText(R.id.bank_holder, item.accountName)
                    tvBankName.setTextSize(16f)
                }

                "3" -> { // D0
                    helper.setGone(R.id.bank_update_sign, false)
                        .setGone(R.id.bank_settle_sign, true)
                        .setImageResource(R.id.bank_settle_sign, R.mipmap.icon_yhk_list_hyk)
                    // The holder line shows the D0 validity text instead of an account name.
                    // Status must be exactly "1" to read as effective; null reads as invalid.
                    if (item.status == "1") {
                        helper.setText(R.id.bank_holder,resources.getString(R.string.bankcard_d0_effective))
                    } else {
                        helper.setText(R.id.bank_holder,resources.getString(R.string.bankcard_d0_invalid))
                    }
                    tvBankName.setTextSize(16f)
                }

                "5" -> {
                    // Long names shrink to fit beside the visible update badge. A 9-character
                    // bankName gives 14sp; an 8-character or null name gives 16sp.
                    if ((item.bankName?.length ?: 0) > 8) {
                        tvBankName.setTextSize(14f)
                    } else {
                        tvBankName.setTextSize(16f)
                    }
                    // Only this branch shows the update badge. The others hide it with GONE, so
                    // the click registered below can only be triggered on these rows.
                    helper.setGone(R.id.bank_update_sign, true)
                        .setGone(R.id.bank_settle_sign, false)
                        .setText(R.id.bank_holder, item.accountName)
                }
                else -> {
                    tvBankName.setTextSize(16f)
                    helper.setVisible(R.id.bank_settle_sign, false)
                        .setGone(R.id.bank_update_sign, false)
                        .setText(R.id.bank_holder, item.accountName)
                }
            }
            helper.addOnClickListener(R.id.bank_update_sign)
        }
    }
}
