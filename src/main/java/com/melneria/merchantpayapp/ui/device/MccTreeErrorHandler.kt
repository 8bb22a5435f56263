/*
 * Toasts the error message of a failed MCC tree request.
 */
package com.melneria.merchantpayapp.ui.device

import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.network.AppException

class MccTreeErrorHandler(private val activity: StandardStoreIncreaseActivity) : Function1<AppException, Unit> {
	override fun invoke(it: AppException) {
		activity.toast(it.errorMsg)
	}
}
