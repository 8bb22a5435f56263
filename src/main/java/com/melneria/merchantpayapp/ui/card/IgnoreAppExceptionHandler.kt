package com.melneria.merchantpayapp.ui.card

import com.melneria.merchantpayapp.network.AppException

/**
 * Holds no state, so one shared object serves every caller.
 */
object IgnoreAppExceptionHandler : (AppException) -> Unit {
    // Failures of the sign switch query are ignored.
    override fun invoke(it: AppException) {
    }
}
