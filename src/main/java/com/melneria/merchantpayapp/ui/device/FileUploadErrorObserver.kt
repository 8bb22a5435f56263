/*
 * Shows the errorMsg of an AppException from a file upload as a message on the
 * StoreIncreaseActivity.
 */
package com.melneria.merchantpayapp.ui.device

import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.network.AppException

class FileUploadErrorObserver(private val activity :StoreIncreaseActivity) :Function1<AppException,Unit>{
    override fun invoke(it: AppException) {
        activity.showMessage(it.errorMsg)
    }
}
