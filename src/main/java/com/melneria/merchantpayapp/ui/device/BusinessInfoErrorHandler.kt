/*
 * Shows the error message of a failed business-info request as a message on the store-increase
 * activity.
 */
package com.melneria.merchantpayapp.ui.device

import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.network.AppException

internal class BusinessInfoErrorHandler(private val activity: StandardStoreIncreaseActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.showMessage(it.errorMsg)
    }
}
