/*
 * Reports a signing response. rspCode "0000" toasts a fixed message, and any other code toasts
 * rspMsg or a fixed fallback and reopens a non-empty contract list.
 */
package com.melneria.merchantpayapp.ui.home

import com.melneria.merchantpayapp.entity.response.ResponseCommonMsgEntity
import com.melneria.merchantpayapp.ext.toast

internal class SignResultHandler(private val homeFragment: HomeFragment) : (ResponseCommonMsgEntity) -> Unit {
    override fun invoke(it: ResponseCommonMsgEntity) {
        // Only the non-"0000" path reopens the contract list, in the same way SignErrorHandler
        // does.
        if (it.rspCode == "0000") {
            homeFragment.toast(
                homeFragment.mActivity,
                "签约成功"
            )
        } else {
            homeFragment.mActivity.toast(it.rspMsg ?: "签约失败")
            if (homeFragment.responseContractListEntity?.contractList?.isNotEmpty() == true) {
                homeFragment.showContractList()
            }
        }
    }
}
