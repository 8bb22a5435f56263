/*
 * On a failed signing request, toasts the errorMsg and reshows the contract list if the last
 * loaded one has entries.
 */
package com.melneria.merchantpayapp.ui.home

import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.network.AppException

internal class SignErrorHandler(private val homeFragment: HomeFragment) : (AppException) -> Unit  {
    override fun invoke(it: AppException) {
        homeFragment.mActivity.toast(it.errorMsg)
        // Reuses the list stored by ContractListHandler, and shows nothing when it is null or
        // empty.
        if (homeFragment.responseContractListEntity?.contractList?.isNotEmpty() == true) {
            homeFragment.showContractList()
        }
    }
}
