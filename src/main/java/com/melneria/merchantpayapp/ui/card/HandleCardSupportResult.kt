/*
 * Callable holding a PayBankAddActivity that turns a card-support response into the activity's
 * next step.
 */
package com.melneria.merchantpayapp.ui.card

import com.melneria.merchantpayapp.entity.response.ResponseCardSupportEntity

/** 处理支持的银行卡结果 */
private class HandleCardSupportResult(private val activity: PayBankAddActivity) : (ResponseCardSupportEntity) -> Unit {
    override fun invoke(it: ResponseCardSupportEntity) {
        // Only the exact string "true" calls getAuthSignCode(true); null or any other text falls
        // through to verifyElement.
        if (it.result == "true") activity.getAuthSignCode(true)
        else activity.verifyElement()
    }
}
