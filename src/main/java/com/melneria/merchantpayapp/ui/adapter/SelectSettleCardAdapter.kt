/*
 * Lists settlement bank cards with a selection mark on each row. choicePos holds the row the user
 * picked, and setSelectPos rebinds every row so the old mark clears. The card whose id equals
 * bankCardId gets a separate mark unless it is the picked row.
 */
package com.melneria.merchantpayapp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.BankCardInfoListEntity

class SelectSettleCardAdapter(bankCardList: MutableList<BankCardInfoListEntity>,
                              private val bankCardId:String) :
    BaseQuickAdapter<BankCardInfoListEntity, BaseViewHolder>(
        R.layout.item_bankcard_settle, bankCardList
    ) {
    /**
     * -1 matches no adapter position, so at first no row shows the chosen mark.
     */
    private var choicePos = -1
     fun setSelectPos(clickPos: Int) {
        this.choicePos = clickPos
         notifyDataSetChanged()
    }

     override fun convert(baseViewHolder: BaseViewHolder, item: BankCardInfoListEntity?) {
        item?.let {
            baseViewHolder.setText(R.id.tv_bank_name,it.bankName+baseViewHolder.itemView.context.resources.getString(R.string.bankcard_saving))
            baseViewHolder.setText(R.id.tv_bank_number,it.settleCardNo)
            // Precedence example: if bankCardId names the card at row 2 and choicePos is 2, that
            // row shows icon_select_click, not icon_select_unable.
            if (choicePos==baseViewHolder.bindingAdapterPosition){
                baseViewHolder.setImageResource(R.id.bank_select_sign, R.mipmap.icon_select_click)
            }else{
                if (it.id==bankCardId){
                    baseViewHolder.setImageResource(R.id.bank_select_sign, R.mipmap.icon_select_unable)
                }else{
                    baseViewHolder.setImageResource(R.id.bank_select_sign, R.mipmap.icon_select_default)
                }
            }
        }

    }

}
