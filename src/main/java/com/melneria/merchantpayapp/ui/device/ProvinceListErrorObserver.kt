/*
 * Shows the errorMsg of a failed province list call as a message on the StoreIncreaseActivity.
 */
package com.melneria.merchantpayapp.ui.device

import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.network.AppException

class ProvinceListErrorObserver(private val activity :StoreIncreaseActivity) :Function1<AppException,Unit>{
    override fun invoke(it: AppException) {
        activity.showMessage(it.errorMsg)
    }
}
