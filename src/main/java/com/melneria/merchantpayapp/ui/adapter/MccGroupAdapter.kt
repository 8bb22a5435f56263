/*
 * Lists category titles and highlights one of them: each bound row compares its position with the
 * stored selection and picks a white background with dark text, or a grey background with lighter
 * text.
 */
package com.melneria.merchantpayapp.ui.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melneria.merchantpayapp.R

class MccGroupAdapter(largeCategoryList: List<String?>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_choice_business_type, largeCategoryList) {

    /**
     * Starts at 0, so the first row is highlighted before any choice is made.
     */
    private var selectPos = 0

    override fun convert(helper: BaseViewHolder, frontLargeCategory: String?) {
        val title = helper.getView<AppCompatTextView>(R.id.tv_scope_group)
        title.text = frontLargeCategory
        val context = helper.itemView.context
        if (selectPos == helper.bindingAdapterPosition) {
            title.setBackgroundResource(R.color.white)
            title.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        } else {
            title.setBackgroundResource(R.color.color_f7f7f7)
            title.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
        }
    }

    /**
     * Stores the new selection and requests a rebind of only that row; any row bound afterwards
     * reads the new value in convert.
     */
    fun setChoicePosition(position: Int) {
        selectPos = position
        notifyItemChanged(position)
    }
}
