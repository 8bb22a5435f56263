/*
 * Lists stores to choose from and marks one of them as checked. The hosting screen calls
 * setSelectPos with the tapped position. The adapter stores it and redraws every row, so the
 * previously checked row goes back to the default icon.
 */
package com.melneria.merchantpayapp.ui.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.AvailableStoreEntity

class ChoiceStoreAdapter (storeList: MutableList<AvailableStoreEntity>) :
    BaseQuickAdapter<AvailableStoreEntity, BaseViewHolder>(R.layout.item_exchange_store_pop,storeList) {
    /**
     * -1 means no store is selected yet, so every row shows the default icon until setSelectPos is
     * called.
     */
    private var choicePos = -1
    override fun convert(helper: BaseViewHolder, item: AvailableStoreEntity?) {
        val resources = helper.itemView.resources
        item?.let {
            val tvStoreName = helper.getView<AppCompatTextView>(R.id.tv_store_name)
            tvStoreName.text = "${resources.getString(R.string.store_name)}:${item.storeName?:""}"
            helper.setText(R.id.tv_merchant_id,"${resources.getString(R.string.order_merchant_number)}:${item.cupsMerId}")
            // The check mark follows the row position, not the store object.
            if (helper.bindingAdapterPosition == choicePos) {
                helper.setImageResource(R.id.iv_check_store,R.mipmap.icon_select_click)
            } else {
                helper.setImageResource(R.id.iv_check_store,R.mipmap.icon_select_default)
            }
            // Only merType "1" is shown as a standard store; null or any other value is shown as
            // micro.
            if ("1"==item.merType) {
                helper.setText(R.id.tv_store_type,"${resources.getString(R.string.store_type)}:${resources.getString(R.string.increase_store_standard)}")
            } else { // 微
                helper.setText(R.id.tv_store_type,"${resources.getString(R.string.store_type)}:${resources.getString(R.string.increase_store_micro)}")
            }
        }
    }

    /**
     * Rebinds the whole list instead of only the two changed rows, which keeps the old and new
     * marks in step.
     */
    fun setSelectPos(clickPos : Int) {
        choicePos = clickPos
        notifyDataSetChanged()
    }
}
