/*
 * Error callback for a modify request on StoreQualificationActivity: it passes the exception's
 * errorMsg to that activity's showMessage.
 */
package com.melneria.merchantpayapp.ui.device

import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.network.AppException

class ModifyErrorHandler(private val activity:StoreQualificationActivity) :
    (AppException)-> Unit {
    override fun invoke(it: AppException) {
        activity.showMessage(it.errorMsg)
    }

}
