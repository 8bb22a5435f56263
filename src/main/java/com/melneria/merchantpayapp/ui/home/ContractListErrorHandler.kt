/*
 * Reports a failed contract-list request by toasting the exception's errorMsg on the fragment's
 * host activity.
 */
package com.melneria.merchantpayapp.ui.home

import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.network.AppException

internal class ContractListErrorHandler(private val homeFragment: HomeFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        homeFragment.toast(
            homeFragment.mActivity,
            it.errorMsg
        )
    }
}
