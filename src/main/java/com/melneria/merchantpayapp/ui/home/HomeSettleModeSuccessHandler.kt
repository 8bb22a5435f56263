/*
 * Opens SettleTypeActivity with the returned billingType as the billingType extra, using "0" when
 * the response has none.
 */
package com.melneria.merchantpayapp.ui.home

import com.melneria.merchantpayapp.entity.response.ResponseSettleModeEntity
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ui.card.SettleTypeActivity

internal class HomeSettleModeSuccessHandler(
    private val homeFragment: HomeFragment
) : ((ResponseSettleModeEntity) -> Unit) by ({
    val billingType = it.billingType ?: "0"
    homeFragment.startActivity(SettleTypeActivity::class, "billingType" to billingType)
})
