/*
 * Handles a failed page-info request by ending the pull-to-refresh and reporting the error.
 */
package com.melneria.merchantpayapp.ui.home

import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.network.AppException
import com.scwang.smart.refresh.layout.SmartRefreshLayout

internal class PageInfoErrorHandler(private val homeFragment: HomeFragment) : (AppException) -> Unit  {
    override fun invoke(it: AppException) {
        homeFragment.requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh)
            .finishRefresh()
        val errorMsg = it.errorMsg
        // An empty idCardName routes the error to showAuthStatusFail. Once MerchantInfoHandler has
        // stored a non-empty name, a plain showMessage is used instead.
        if (homeFragment.idCardName.isEmpty()) {
            homeFragment.showAuthStatusFail(errorMsg)
        } else {
            homeFragment.showMessage(errorMsg)
        }
    }
}
