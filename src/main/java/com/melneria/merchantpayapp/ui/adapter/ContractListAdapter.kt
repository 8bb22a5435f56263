/*
 * Shows each contract as a numbered store line: the prefix 门店, the row's 1-based position and the
 * contract name. For example, position 0 with name "A" gives "门店1A". A null item gives only the
 * prefix and the number.
 */
package com.melneria.merchantpayapp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.ContractListEntity

class ContractListAdapter(contractList: List<ContractListEntity>) :
    BaseQuickAdapter<ContractListEntity, BaseViewHolder>(R.layout.item_contract_list,contractList){
    override fun convert(helper: BaseViewHolder, item: ContractListEntity?) {
        val index = helper.bindingAdapterPosition
        val desc = "门店${index + 1}${item?.contractName ?: ""}"
        helper.setText(R.id.tv_contract_content,desc)
    }
}
