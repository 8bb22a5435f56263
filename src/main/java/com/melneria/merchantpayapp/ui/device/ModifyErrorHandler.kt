package com.melneria.merchantpayapp.ui.device

import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.network.AppException

/**
 * Failure path for the modify request. It only shows the error message.
 */
class ModifyErrorHandler(private val _activity:StoreQualificationActivity) :
    (AppException)-> Unit {
    override fun invoke(it: AppException) {
        _activity.showMessage(it.errorMsg)
    }

}
