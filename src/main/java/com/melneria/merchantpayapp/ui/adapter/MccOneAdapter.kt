/*
 * Shows first-level category choices with one highlighted row, where showType decides which pair
 * of background drawables marks the selected and unselected rows. The text color marks the
 * selection in both styles.
 */
package com.melneria.merchantpayapp.ui.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melneria.merchantpayapp.R

/**
 * Only the exact empty string selects the mcc_one_section drawables; any other value, null
 * included, selects the store shape drawables.
 */
class MccOneAdapter(largeCategoryList: List<String?>, val showType: String? = "") : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_choice_business_one, largeCategoryList) {

    /**
     * Starts at 0, so the first row is shown selected initially.
     */
    private var selectPos = 0

    override fun convert(helper: BaseViewHolder, frontLargeCategory: String?) {
        val businessType = helper.getView<AppCompatTextView>(R.id.tv_business_one_type)
        businessType.text = frontLargeCategory
        val context = helper.itemView.context
        if (selectPos == helper.bindingAdapterPosition) {
            if (showType == "") {
                businessType.setBackgroundResource(R.drawable.mcc_one_section_select)
            } else {
                businessType.setBackgroundResource(R.drawable.store_mcc_choice_shape)
            }

            businessType.setTextColor(ContextCompat.getColor(context, R.color.color_da0614))
        } else {
            if (showType == "") {
                businessType.setBackgroundResource(R.drawable.mcc_one_section_default)
            } else {
                businessType.setBackgroundResource(R.drawable.store_fail_bg_shape)
            }

            businessType.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
        }
    }

    /**
     * Rebinds every row, so the previously selected row loses its highlight in the same pass that
     * draws the new one.
     */
    fun setChoicePosition(position: Int) {
        selectPos = position
        notifyDataSetChanged()
    }
}
