/*
 * Binds home menu entries the same way as the function grid, one icon resource and one name per
 * FunctionEntity, but inflates a different item layout; a null entry leaves the row's previous
 * content in place.
 */
package com.melneria.merchantpayapp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.FunctionEntity

/**
 * 描述        首页 menu 菜单
 */
class HomeMenuAdapter(functionList: List<FunctionEntity>):
    BaseQuickAdapter<FunctionEntity,BaseViewHolder>(R.layout.item_fuction_menu, functionList) {

    override fun convert(helper: BaseViewHolder, item: FunctionEntity?) {
        item?.let {
            helper.setImageResource(R.id.iv_menu,it.functionImage)
            helper.setText(R.id.tv_menu,it.functionName)

        }
    }
}
