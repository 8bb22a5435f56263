/*
 * Error callback for the store name lookup: it dismisses the business scope dialog if one is held,
 * then shows the exception's errorMsg.
 */
package com.melneria.merchantpayapp.ui.device

import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.network.AppException

class StoreNameErrorHandler(private val activity: StoreQualificationActivity) :
    Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        activity.businessScopeDialog?.dismiss()
        activity.showMessage(it.errorMsg)
    }
}
