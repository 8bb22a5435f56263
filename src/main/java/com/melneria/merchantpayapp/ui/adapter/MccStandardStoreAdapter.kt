/*
 * Lists MCC alias entries as checkable rows; the row whose position matches selectPos gets the
 * checked icon and the choice background, and every other row gets the default icon and
 * background.
 */
package com.melneria.merchantpayapp.ui.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.MccAliasConfigEntity

class MccStandardStoreAdapter(mccAliasList: List<MccAliasConfigEntity>) : BaseQuickAdapter<MccAliasConfigEntity, BaseViewHolder>(R.layout.item_choice_standard_mcc, mccAliasList) {

    /**
     * Starts at -1, which matches no position, so no row is checked until setChoicePosition is
     * called.
     */
    private var selectPos = -1

    override fun convert(helper: BaseViewHolder, mccAliasConfigEntity: MccAliasConfigEntity?) {
        val title = helper.getView<AppCompatTextView>(R.id.tv_scope_text)
        val checkBox = helper.getView<AppCompatImageView>(R.id.iv_check_scope)
        // The text is a leading space, the business scope, a dash, then the mcc; scope "S" with
        // mcc "M" reads " S-M".
        title.text = " ${mccAliasConfigEntity?.outSideFrontBusinessScope}-${mccAliasConfigEntity?.mcc}"
        if (selectPos == helper.bindingAdapterPosition) {
            checkBox.setImageResource(R.mipmap.icon_select_scope)
            helper.itemView.setBackgroundResource(R.drawable.store_mcc_choice_shape)
        } else {
            checkBox.setImageResource(R.mipmap.icon_select_default)
            helper.itemView.setBackgroundResource(R.drawable.store_fail_bg_shape)
        }
    }

    /**
     * Stores the selection and requests a rebind of only the given row.
     */
    fun setChoicePosition(position: Int) {
        selectPos = position
        notifyItemChanged(position)
    }
}
