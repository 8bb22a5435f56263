/*
 * Callable that shows an AppException's errorMsg on its held PayBankAddActivity, taking the same
 * steps as ShowAppErrorMessage.
 */
package com.melneria.merchantpayapp.ui.card

import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.network.AppException

/** 验证银行卡是否支持失败 */
private class ShowCardSupportError(private val activity: PayBankAddActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.showMessage(it.errorMsg)
    }
}
