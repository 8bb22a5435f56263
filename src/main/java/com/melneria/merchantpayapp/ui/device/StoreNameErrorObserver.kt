/*
 * On an AppException, closes the business scope dialog if one exists and then shows the errorMsg.
 */
package com.melneria.merchantpayapp.ui.device

import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.network.AppException

class StoreNameErrorObserver(private val activity:StoreIncreaseActivity) :Function1<AppException,Unit>{
    override fun invoke(it: AppException) {
        activity.businessScopeDialog?.dismiss()
        activity.showMessage(it.errorMsg)
    }
}
