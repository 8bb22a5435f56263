/*
 * Shows the errorMsg of a failed register request's AppException through the owning
 * RegisterMerchantActivity's showMessage.
 */
package com.melneria.merchantpayapp.ui.user

import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.network.AppException

class RegisterError(private val owner: RegisterMerchantActivity) :
    Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        owner.showMessage(it.errorMsg)
    }

}
