/*
 * Shows an upload error message on any AppCompatActivity, so unlike the other handlers it is not
 * tied to the store activity.
 */
package com.melneria.merchantpayapp.ui.device

import androidx.appcompat.app.AppCompatActivity
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.network.AppException

class FileUploadErrorHandler(private val activity: AppCompatActivity) :
	Function1<AppException, Unit> {
	override fun invoke(it: AppException) {
		activity.showMessage(it.errorMsg)
	}
}
