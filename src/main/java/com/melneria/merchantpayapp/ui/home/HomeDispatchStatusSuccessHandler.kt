/*
 * Records dispatch order counts. The audit and process list sizes go to DataSourceUtil, and the
 * process count also goes to the fragment. Then showFirstBySort runs and dispatchLoading is
 * cleared.
 */
package com.melneria.merchantpayapp.ui.home

import com.melneria.merchantpayapp.entity.response.ResponseDispatchCountEntity
import com.melneria.merchantpayapp.utils.DataSourceUtil

internal class HomeDispatchStatusSuccessHandler(
    private val homeFragment: HomeFragment
) : ((ResponseDispatchCountEntity) -> Unit) by ({ dispatchOrder ->
    homeFragment.requestNumber++
    val processCount = dispatchOrder.dispatchOrderIdProcess?.size ?: 0
    /**
     * Null id lists count as zero.
     */
    DataSourceUtil.setDispatchAuditCount(dispatchOrder.dispatchOrderIdAudit?.size ?: 0)
    DataSourceUtil.setDispatchProcessCount(processCount)
    homeFragment.currentProcessCount = processCount
    homeFragment.showFirstBySort()
    homeFragment.dispatchLoading = false
})
