/*
 * Reports a submission result as a toast and then closes the activity, whatever the outcome.
 */
package com.melneria.merchantpayapp.ui.device

import com.melneria.merchantpayapp.entity.response.ResponseCommonMsgEntity
import com.melneria.merchantpayapp.ext.longToast
import com.melneria.merchantpayapp.ext.toastCenter

internal class SubmitResultHandler(private val activity: StandardStoreIncreaseActivity) :
    (ResponseCommonMsgEntity) -> Unit {
    override fun invoke(it: ResponseCommonMsgEntity) {
        // Only rspCode "0000" gives the centered success toast.
        if (it.rspCode == "0000") {
            activity.toastCenter("门店更新已提交，请10分钟后查看！")
        } else {
            // Falls back from rspMsg to errorMsg, then to a fixed busy text when both are null.
            val msg = it.rspMsg ?: it.errorMsg ?: "系统繁忙"
            activity.longToast(msg)
        }
        activity.finish()
    }
}
