/*
 * Routes a card-add response: only rspCode "0000" counts as success and calls addD0CardSuccess,
 * and any other code shows a message instead.
 */
package com.melneria.merchantpayapp.ui.card

import com.melneria.merchantpayapp.entity.response.ResponseCommonMsgEntity
import com.melneria.merchantpayapp.ext.showMessage

internal class D0CardAddResult(private val activity: D0CardCertifiedAddActivity) : (ResponseCommonMsgEntity) -> Unit {
    override fun invoke(it: ResponseCommonMsgEntity) {
        if (it.rspCode == "0000") {
            activity.addD0CardSuccess(it.rspMsg ?: "")
        } else {
            val msg = it.rspMsg
            // A null or empty rspMsg falls back to errorMsg, then to a fixed default text, while a
            // non-empty rspMsg is shown as is.
            if (msg.isNullOrEmpty()) {
                activity.showMessage(it.errorMsg ?: "系统繁忙")
            } else {
                activity.showMessage(msg)
            }
        }
    }
}
