/*
 * Shows the error message of a failed ID card request on the store activity.
 */
package com.melneria.merchantpayapp.ui.device

import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.network.AppException

class IdCardErrorHandler(private val activity: StandardStoreIncreaseActivity) :
	Function1<AppException, Unit> {
	override fun invoke(it: AppException) {
		activity.showMessage(it.errorMsg)
	}
}
