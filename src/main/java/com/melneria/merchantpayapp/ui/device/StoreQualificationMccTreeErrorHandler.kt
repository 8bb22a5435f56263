package com.melneria.merchantpayapp.ui.device

import com.melneria.merchantpayapp.ext.showMessage

/**
 * Shows the error text. The MCC dialog is not opened.
 */
class StoreQualificationMccTreeErrorHandler(private val owner: StoreQualificationActivity) : (com.melneria.merchantpayapp.network.AppException) -> Unit {
    override fun invoke(it: com.melneria.merchantpayapp.network.AppException) {
        owner.showMessage(it.errorMsg)
    }
}
