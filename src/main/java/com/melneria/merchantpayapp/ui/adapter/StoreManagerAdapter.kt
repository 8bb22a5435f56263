/*
 * Binds each store into an item_store_manager card. The status value sets the text, background and
 * text colour of the operate button, and decides whether the merchant group is shown.
 * showChangeDevice and merType separately control the close group and the store-type label. The
 * card's fields are then copied from the item, and three child views are registered for clicks
 * even when the item is null.
 */
package com.melneria.merchantpayapp.ui.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.StoreListEntity

class StoreManagerAdapter(storeList: MutableList<StoreListEntity>) :
    BaseQuickAdapter<StoreListEntity, BaseViewHolder>(
        R.layout.item_store_manager, storeList
    ) {
    override fun convert(baseViewHolder: BaseViewHolder, item: StoreListEntity?) {
        val context = baseViewHolder.itemView.context
        item?.let {
            val storeStatus = baseViewHolder.getView<AppCompatTextView>(R.id.tv_store_status)
            val res = context.resources
            val storeOperator = baseViewHolder.getView<AppCompatTextView>(R.id.tv_operate_store)
            // A null status becomes "" and so takes the else branch.
            when (it.status ?: "") {
                "1" -> {
//                    已开通经营
                    storeOperator.text = res.getString(R.string.store_open_used)
                    // Text, background and text colour are set in every branch, so a recycled card
                    // does not keep another status's look.
                    storeOperator.setBackgroundResource(R.drawable.store_default_bg)
                    storeOperator.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                    // setGone with true shows the view; stores with status "1" or "2" always show
                    // the merchant group.
                    baseViewHolder.setGone(R.id.store_merchant_group, true)

                }
                "2" -> {
//                    已开通休息
                    baseViewHolder.setText(
                        R.id.tv_operate_store,
                        res.getString(R.string.store_open_go_use)
                    )
                    storeOperator.setBackgroundResource(R.drawable.store_used_bg)
                    storeOperator.setTextColor(ContextCompat.getColor(context, R.color.color_da0614))
                    baseViewHolder.setGone(R.id.store_merchant_group, true)
                }
                else -> {
                    baseViewHolder.setText(
                        R.id.tv_operate_store,
                        res.getString(R.string.store_no_opening)
                    )
                    storeOperator.setBackgroundResource(R.drawable.store_default_bg)
                    storeOperator.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
//                    判断是否有商户号 有的话展示
                    if (it.cupsMerId.isNullOrEmpty()) {
                        baseViewHolder.setGone(R.id.store_merchant_group, false)
                    } else {
                        baseViewHolder.setGone(R.id.store_merchant_group, true)
                    }
                }
            }
            // Only the exact string "1" shows the close group; null or any other value hides it.
            if (it.showChangeDevice=="1"){
                baseViewHolder.setGone(R.id.store_close_group,true)
            }else{
                baseViewHolder.setGone(R.id.store_close_group,false)
            }

            // Any merType other than "1", null included, gets the increase_store_micro label.
            if (it.merType == "1") {

                baseViewHolder.setText(
                    R.id.tv_store_type,
                    res.getString(R.string.increase_store_standard)
                )

            } else {
                baseViewHolder.setText(
                    R.id.tv_store_type,
                    res.getString(R.string.increase_store_micro)
                )
            }

            // The status label text comes from reportFlagText, not from status.
            storeStatus.text = it.reportFlagText
            baseViewHolder.setText(R.id.tv_store_number, it.cupsMerId)
            baseViewHolder.setText(R.id.tv_store_open_time, it.openTime)
            baseViewHolder.getView<AppCompatTextView>(R.id.tv_payment_store_name).text =
                it.storeName
            baseViewHolder.setText(R.id.tv_product_sn_number, it.sn)
        }
        // This is outside the null check, so these views report clicks even when the item is null
        // and the card keeps its recycled text.
        baseViewHolder.addOnClickListener(
            R.id.tv_change_device,
            R.id.store_info_change,
            R.id.tv_operate_store
        )
    }


}
