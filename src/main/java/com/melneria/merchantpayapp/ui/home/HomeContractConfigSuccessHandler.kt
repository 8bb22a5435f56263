/*
 * Stores the contract config result on the fragment before calling showContractList, and calls it
 * only when qryMerContractConfigForShowContract is set.
 */
package com.melneria.merchantpayapp.ui.home

import com.melneria.merchantpayapp.entity.response.ContractConfigResultResponse

internal class HomeContractConfigSuccessHandler(
    private val homeFragment: HomeFragment
) : ((ContractConfigResultResponse) -> Unit) by ({
    homeFragment.contractConfigResultResponse = it
    if (homeFragment.qryMerContractConfigForShowContract) {
        homeFragment.showContractList()
    }
})
