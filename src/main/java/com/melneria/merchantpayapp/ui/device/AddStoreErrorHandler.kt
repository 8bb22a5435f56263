/*
 * Shows the error message of a failed add-store request on the store activity, as a plain
 * callback.
 */
package com.melneria.merchantpayapp.ui.device

import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.network.AppException

class AddStoreErrorHandler(private val activity: StandardStoreIncreaseActivity) :
	Function1<AppException, Unit> {
	override fun invoke(it: AppException) {
		activity.showMessage(it.errorMsg)
	}
}
