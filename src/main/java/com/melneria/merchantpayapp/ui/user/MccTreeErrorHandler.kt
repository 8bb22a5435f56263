/*
 * Reports a failed MCC tree request by toasting the exception's error message on the registration
 * activity and makes no other change to the screen.
 */
package com.melneria.merchantpayapp.ui.user

import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.network.AppException

class MccTreeErrorHandler(private val activity: RegisterMerchantActivity): (AppException) -> Unit {
    override fun invoke(e: AppException) {
        activity.toast(e.errorMsg)
    }
}
