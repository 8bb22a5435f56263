/*
 * On a failed settle mode query, shows the exception's errorMsg as a toast in the fragment's
 * activity.
 */
package com.melneria.merchantpayapp.ui.home

import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.network.AppException

internal class HomeSettleModeErrorHandler(
    private val homeFragment: HomeFragment
) : ((AppException) -> Unit) by ({
    homeFragment.toast(homeFragment.mActivity, it.errorMsg)
})
