/*
 * Fills each home-page function tile from a FunctionEntity, taking the icon from its image
 * resource and the label from its name; a null item leaves the recycled view showing whatever it
 * held before.
 */
package com.melneria.merchantpayapp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.FunctionEntity

/**
 *     描述        首页功能 item 展示
 */
class HomeFunctionAdapter(functionList: List<FunctionEntity>):
    BaseQuickAdapter<FunctionEntity,BaseViewHolder>(R.layout.item_top_menu, functionList) {

    override fun convert(helper: BaseViewHolder, item: FunctionEntity?) {
        item?.let {
            helper.setImageResource(R.id.iv_menu,it.functionImage)
            helper.setText(R.id.tv_menu,it.functionName)

        }
    }
}
