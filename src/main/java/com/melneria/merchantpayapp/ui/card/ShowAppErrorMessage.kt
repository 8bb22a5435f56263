/*
 * Callable holding a PayBankAddActivity that shows a received AppException's errorMsg through the
 * showMessage extension.
 */
package com.melneria.merchantpayapp.ui.card

import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.network.AppException

/** 显示错误信息 */
private class ShowAppErrorMessage(private val activity: PayBankAddActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.showMessage(it.errorMsg)
    }
}
