/*
 * Reports a failed device-policy query by passing the exception's errorMsg to the fragment's
 * showMessage.
 */
package com.melneria.merchantpayapp.ui.home

import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.network.AppException

internal class DevicePolicyErrorHandler(private val homeFragment: HomeFragment) : (AppException) -> Unit  {
    override fun invoke(it: AppException) {
        homeFragment.showMessage(it.errorMsg)
    }
}
