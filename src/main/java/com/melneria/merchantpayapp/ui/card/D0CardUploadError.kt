/*
 * Callback for a failed file upload that shows the AppException's errorMsg on the certified add
 * activity.
 */
package com.melneria.merchantpayapp.ui.card

import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.network.AppException

internal class D0CardUploadError(private val activity: D0CardCertifiedAddActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.showMessage(it.errorMsg)
    }
}
