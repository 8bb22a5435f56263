/*
 * Error callback for card recognition that shows the exception's errorMsg via the activity's
 * showMessage extension.
 */
package com.melneria.merchantpayapp.ui.card

import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.network.AppException

class OcrErrorMessageHandler(private val activity: PayBankAddActivity) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.showMessage(it.errorMsg)
    }
}
