/*
 * Stores a loaded contract list on HomeFragment and shows it only when the list is non-null and
 * non-empty.
 */
package com.melneria.merchantpayapp.ui.home

import com.melneria.merchantpayapp.entity.response.ResponseContractListEntity

internal class ContractListHandler(private val homeFragment: HomeFragment) : (ResponseContractListEntity) -> Unit  {
    override fun invoke(it: ResponseContractListEntity) {
        homeFragment.responseContractListEntity = it
        // A null list or an empty list still replaces the stored response, but nothing is shown.
        if (homeFragment.responseContractListEntity?.contractList?.isNotEmpty() == true) {
            homeFragment.showContractList()
        }
    }
}
