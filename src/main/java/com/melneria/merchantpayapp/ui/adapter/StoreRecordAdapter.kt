/*
 * Binds each store change record into a row. The store name is prefixed with the store_simple
 * label and a colon, and the status text is coloured according to the status.
 */
package com.melneria.merchantpayapp.ui.adapter

import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.StoreRecordEntity

class StoreRecordAdapter(storeRecordList:MutableList<StoreRecordEntity>):BaseQuickAdapter<StoreRecordEntity, BaseViewHolder>(R.layout.item_store_change_record, storeRecordList) {
override  fun convert(baseViewHolder: BaseViewHolder, item: StoreRecordEntity?) {
    val context = baseViewHolder.itemView.context
    item?.let{
        // A null storeName yields only the label and the colon, for example "<label>:".
        var storeName = context.resources.getString(R.string.store_simple)+":"+(it.storeName ?: "")
        baseViewHolder.getView<AppCompatTextView>(R.id.tv_payment_store_name).text=storeName
        baseViewHolder.setText(R.id.tv_store_status,it.statusText)
        baseViewHolder.setText(R.id.tv_store_number,it.cupsMerId)
        baseViewHolder.setText(R.id.tv_store_open_time,it.openTime)
        // Both branches set the colour, so a recycled row that had status "3" does not carry
        // #DA0614 over to a row with another status.
        if (it.status=="3"){
            baseViewHolder.setTextColor(R.id.tv_store_status,Color.parseColor("#DA0614"))
        }else{
            baseViewHolder.setTextColor(R.id.tv_store_status,Color.parseColor("#333333"))
        }
    }
}

}
