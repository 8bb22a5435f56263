/*
 * Reports a failed store-info request by showing the exception's errorMsg as a message on the
 * owner screen.
 */
package com.melneria.merchantpayapp.ui.device

import com.melneria.merchantpayapp.ext.showMessage

class StoreInfoErrorHandler(private val owner: StoreQualificationActivity) : (com.melneria.merchantpayapp.network.AppException) -> Unit {
    override fun invoke(it: com.melneria.merchantpayapp.network.AppException) {
        owner.showMessage(it.errorMsg)
    }
}
