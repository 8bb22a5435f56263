/*
 * On a failed quick pass query, shows the exception's errorMsg as a toast through the fragment's
 * activity.
 */
package com.melneria.merchantpayapp.ui.home

import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.network.AppException

internal class HomeQuickPassErrorHandler(private val homeFragment: HomeFragment) : ((AppException) -> Unit) by ({
    homeFragment.toast(homeFragment.mActivity, it.errorMsg)
})
