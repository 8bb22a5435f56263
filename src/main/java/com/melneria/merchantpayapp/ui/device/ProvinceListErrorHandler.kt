/*
 * Shows the error message of a failed province-list request; it accepts any AppCompatActivity, not
 * only the store-increase one.
 */
package com.melneria.merchantpayapp.ui.device

import androidx.appcompat.app.AppCompatActivity
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.network.AppException

internal class ProvinceListErrorHandler(private val activity: AppCompatActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.showMessage(it.errorMsg)
    }
}
