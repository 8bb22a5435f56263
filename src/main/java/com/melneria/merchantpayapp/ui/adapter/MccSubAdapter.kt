/*
 * Shows business aliases from MccAliasConfigEntity as a single-choice list, marking only the row
 * at selectPos with the checked icon.
 */
package com.melneria.merchantpayapp.ui.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.MccAliasConfigEntity

class MccSubAdapter(mccAliasList: List<MccAliasConfigEntity>) : BaseQuickAdapter<MccAliasConfigEntity, BaseViewHolder>(R.layout.item_choice_tree_business_scope, mccAliasList) {

    /**
     * -1 matches no position, so nothing is checked at first.
     */
    private var selectPos = -1

    override fun convert(helper: BaseViewHolder, mccAliasConfigEntity: MccAliasConfigEntity?) {
        val title = helper.getView<AppCompatTextView>(R.id.tv_scope_text)
        val checkBox = helper.getView<AppCompatImageView>(R.id.iv_check_scope)
        // A null entity sets null text, which the text view shows as empty.
        title.text = mccAliasConfigEntity?.businessAlias
        if (selectPos == helper.bindingAdapterPosition) {
            checkBox.setImageResource(R.mipmap.icon_select_scope)
        } else {
            checkBox.setImageResource(R.mipmap.icon_select_default)
        }
    }

    /**
     * Rebinds all rows so the old check mark is cleared in the same pass that draws the new one.
     */
    fun setChoicePosition(position: Int) {
        selectPos = position
        notifyDataSetChanged()
    }
}
