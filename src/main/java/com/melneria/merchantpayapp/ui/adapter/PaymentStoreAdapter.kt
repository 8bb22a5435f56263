/*
 * Binds each store's quick-pass state into an item_quick_pay card. The quickPassStatus value picks
 * one of three looks: "2", "3", or any other value including null. Each branch sets the
 * background, status icon, status text and the visibility of the same five views, so a recycled
 * card never keeps a previous store's state. After the branch, the store number and name are
 * filled in and the status layout is registered for clicks, for every non-null item.
 */
package com.melneria.merchantpayapp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.QuickPassEntity

class PaymentStoreAdapter(quickPayStoreList: MutableList<QuickPassEntity>) :
    BaseQuickAdapter<QuickPassEntity, BaseViewHolder>(
        R.layout.item_quick_pay, quickPayStoreList
    ) {
    override fun convert(baseViewHolder: BaseViewHolder, item: QuickPassEntity?) {
        val context = baseViewHolder.itemView.context
        val res = context.resources
        item?.let {
            // With this BaseViewHolder, setGone(id, true) makes the view VISIBLE and false makes
            // it GONE, so each true below marks a view that this status shows.
            when (it.quickPassStatus) {
                "2" -> {
//已开通
                    baseViewHolder.setImageResource(R.id.iv_pay_status, R.mipmap.icon_xzmd_use)
                    baseViewHolder.setBackgroundRes(
                        R.id.store_status_layout,
                        R.mipmap.img_xzmd_bg_p
                    )
                    baseViewHolder.setText(
                        R.id.tv_pay_status,
                        res.getString(R.string.union_pay_can_use)
                    )
                    baseViewHolder.setGone(R.id.tv_pay_unable_desc, false)
                    // An opened store shows the right arrow, using the icon_rz_list_more_red image
                    // set just below, and the pay-code icon. It hides the open button, the unable
                    // description and the failure reason.
                    baseViewHolder.setGone(R.id.iv_pay_right_arrow, true)
                    baseViewHolder.setGone(R.id.tv_pay_open, false)
                    baseViewHolder.setGone(R.id.iv_pay_code, true)
                    baseViewHolder.setGone(R.id.tv_pay_fail_reason, false)
                    baseViewHolder.setImageResource(
                        R.id.iv_pay_right_arrow,
                        R.mipmap.icon_rz_list_more_red
                    )

                }
                "3" -> {
//开通失败
                    baseViewHolder.setBackgroundRes(
                        R.id.store_status_layout,
                        R.mipmap.img_xzmd_bg_g
                    )
                    baseViewHolder.setImageResource(R.id.iv_pay_status, R.drawable.quick_pass_unable)
                    baseViewHolder.setText(
                        R.id.tv_pay_status,
                        res.getString(R.string.union_pay_not_use)
                    )
                    baseViewHolder.setGone(R.id.tv_pay_unable_desc, false)
                    // A failed store hides the arrow, open button, unable description and pay
                    // code, and shows only the failure reason beside the status.
                    baseViewHolder.setGone(R.id.iv_pay_right_arrow, false)
                    baseViewHolder.setGone(R.id.tv_pay_open, false)
                    baseViewHolder.setGone(R.id.iv_pay_code, false)
                    baseViewHolder.setGone(R.id.tv_pay_fail_reason, true)
                    // A null failedReason becomes an empty string, so the reason view is still
                    // cleared of an earlier card's text.
                    baseViewHolder.setText(R.id.tv_pay_fail_reason, it.failedReason ?: "")
                }
                else -> {
                    //未开通
                    baseViewHolder.setBackgroundRes(
                        R.id.store_status_layout,
                        R.mipmap.img_xzmd_bg_g
                    )
                    baseViewHolder.setImageResource(R.id.iv_pay_status, R.drawable.quick_pass_unable)
                    baseViewHolder.setText(
                        R.id.tv_pay_status,
                        res.getString(R.string.union_pay_not_use)
                    )
                    // Any other status, null included, shows the unable description, the open
                    // button and the blue-image arrow, and hides the failure reason and pay code.
                    baseViewHolder.setGone(R.id.tv_pay_fail_reason, false)
                    baseViewHolder.setGone(R.id.tv_pay_unable_desc, true)
                    baseViewHolder.setGone(R.id.tv_pay_open, true)
                    baseViewHolder.setGone(R.id.iv_pay_right_arrow, true)
                    baseViewHolder.setGone(R.id.iv_pay_code, false)
                    baseViewHolder.setImageResource(
                        R.id.iv_pay_right_arrow,
                        R.mipmap.icon_rz_list_more_blue
                    )
                    baseViewHolder.setText(
                        R.id.tv_pay_open,
                        res.getString(R.string.open_union_pay)
                    )
                    // The open button's colour is set only here; in the other two branches the
                    // button is GONE.
                    baseViewHolder.setTextColor(
                        R.id.tv_pay_open,
                        ContextCompat.getColor(context, R.color.color_367aff)
                    )
                }
            }
            // These lines run for every status, after the branch.
            baseViewHolder.setText(R.id.tv_store_number, it.cupsMerId)
            baseViewHolder.setText(R.id.tv_payment_store_name, it.storeName)
            // Only the status layout is registered for child clicks; a null item registers
            // nothing.
            baseViewHolder.addOnClickListener(R.id.store_status_layout)
        }
    }
}
