package com.melneria.merchantpayapp.ui.card

import com.melneria.merchantpayapp.network.AppException

/**
 * Holds no state; an error leaves the current agreement text in place.
 */
object IgnoreProtocolErrorHandler : (AppException) -> Unit {
    // Failures of the protocol query are ignored.
    override fun invoke(it: AppException) {
    }
}
