/*
 * Shows a failed submission's error message as a long toast, then closes the activity.
 */
package com.melneria.merchantpayapp.ui.device

import com.melneria.merchantpayapp.ext.longToast
import com.melneria.merchantpayapp.network.AppException

internal class SubmitErrorHandler(private val activity: StandardStoreIncreaseActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.longToast(it.errorMsg)
        activity.finish()
    }
}
