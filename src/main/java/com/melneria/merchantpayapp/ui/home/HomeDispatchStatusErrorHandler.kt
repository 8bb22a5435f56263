/*
 * On a failed dispatch count query, counts the request as finished, resets the process count to
 * zero, re-runs showFirstBySort and clears dispatchLoading.
 */
package com.melneria.merchantpayapp.ui.home

import com.melneria.merchantpayapp.network.AppException

internal class HomeDispatchStatusErrorHandler(private val homeFragment: HomeFragment) : ((AppException) -> Unit) by ({
    homeFragment.requestNumber++
    homeFragment.currentProcessCount = 0
    homeFragment.showFirstBySort()
    homeFragment.dispatchLoading = false
})
