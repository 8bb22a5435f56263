/*
 * Logs the error message of a failed license-config request and shows nothing to the user.
 */
package com.melneria.merchantpayapp.ui.device

import com.melneria.merchantpayapp.ext.logd
import com.melneria.merchantpayapp.network.AppException

internal object LicenseConfigErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        it.errorMsg.logd()
    }
}
