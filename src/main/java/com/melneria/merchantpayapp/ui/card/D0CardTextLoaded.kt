/*
 * Saves the loaded industry card text on the activity, then opens the industry dialog.
 */
package com.melneria.merchantpayapp.ui.card

import com.melneria.merchantpayapp.entity.response.ResponseD0CardTextEntity

internal class D0CardTextLoaded(private val activity: D0CardCertifiedAddActivity) : (ResponseD0CardTextEntity) -> Unit {
    override fun invoke(it: ResponseD0CardTextEntity) {
        // Set before showIndustryDialog runs, with null turned into empty text.
        activity.d0IndustryCardText = it.d0IndustryCardText ?: ""
        activity.showIndustryDialog()
    }
}
