/*
 * Discards failures of the reach-info request without giving any feedback.
 */
package com.melneria.merchantpayapp.ui.home

import com.melneria.merchantpayapp.network.AppException

object ReachErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
