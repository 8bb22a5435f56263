/*
 * On a failed contract config query, shows the real contract list only when
 * qryMerContractConfigForShowContract is set.
 */
package com.melneria.merchantpayapp.ui.home

import com.melneria.merchantpayapp.network.AppException

internal class HomeContractConfigErrorHandler(
    private val homeFragment: HomeFragment
) : ((AppException) -> Unit) by ({
    if (homeFragment.qryMerContractConfigForShowContract) {
        homeFragment.showRealContractList()
    }
})
