/*
 * Handles a failed business-form request by showing the exception's message as a toast and making
 * the business scope layout and the business photo group visible on the registration screen.
 */
package com.melneria.merchantpayapp.ui.user

import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.Group
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.network.AppException

/**
 * Implements the function type (AppException) -> Unit, so an instance can be passed wherever an
 * error callback lambda is expected.
 */
class BusinessFormErrorHandler(private val activity: RegisterMerchantActivity): (AppException) -> Unit {
    override fun invoke(e: AppException) {
        activity.toast(e.errorMsg)
        activity.findViewById<RelativeLayout>(R.id.layout_business_scope).visibility = View.VISIBLE
        activity.findViewById<Group>(R.id.business_photo_group).visibility = View.VISIBLE
    }

}
