/*
 * Ignores location lookup failures, because invoke does nothing with the exception.
 */
package com.melneria.merchantpayapp.ui.home

import com.melneria.merchantpayapp.network.AppException

object LocationErrorHandler : (AppException) -> Unit  {
    override fun invoke(it: AppException) {
    }
}
