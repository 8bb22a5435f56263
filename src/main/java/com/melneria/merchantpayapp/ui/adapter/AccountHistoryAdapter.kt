/*
 * Binds stored account strings into history rows, showing each as StringUtils.mobilePhone returns
 * it. Taps on the clear icon go to the adapter's child-click listener so the owner can act on that
 * entry.
 */
package com.melneria.merchantpayapp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.utils.StringUtils

class AccountHistoryAdapter(accountList: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_account_pop, accountList) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        item?.let {
            helper.setText(R.id.tv_history_account, StringUtils.mobilePhone(it))
            helper.addOnClickListener(R.id.iv_clear_phone)
        }
    }
}
