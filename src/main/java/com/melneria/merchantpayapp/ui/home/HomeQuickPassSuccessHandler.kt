/*
 * Decides what follows a quick pass query. A showFlag of "0", or a missing one, shows the close
 * notice with nonShowDesc. Any other value opens ChoicePaymentStoreActivity with the remark and
 * emptyShowDesc as extras.
 */
package com.melneria.merchantpayapp.ui.home

import com.melneria.merchantpayapp.entity.response.ResponseQuickPassShowEntity
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ui.trade.ChoicePaymentStoreActivity

internal class HomeQuickPassSuccessHandler(
    private val homeFragment: HomeFragment
) : ((ResponseQuickPassShowEntity) -> Unit) by ({ showEntity ->
    val showFlag = showEntity.showFlag ?: "0"
    val nonShowDesc = showEntity.nonShowDesc ?: ""
    val emptyShowDesc = showEntity.emptyShowDesc ?: ""
    /**
     * The remark is passed under the key maxcountremark, and missing texts become empty strings.
     */
    val maxcountremark = showEntity.remark ?: ""

    if (showFlag == "0") {
        homeFragment.showPayCloseNotice(nonShowDesc)
    } else {
        homeFragment.startActivity(
            ChoicePaymentStoreActivity::class,
            "maxcountremark" to maxcountremark,
            "emptyShowDesc" to emptyShowDesc
        )
    }
})
