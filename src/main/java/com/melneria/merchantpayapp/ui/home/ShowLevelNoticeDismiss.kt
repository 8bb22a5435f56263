/*
 * Handles the level notice dismiss click by closing the dialog and clearing its notice flag.
 */
package com.melneria.merchantpayapp.ui.home

import android.view.View
import com.melneria.merchantpayapp.dialog.MerchantLevelDialog
import com.melneria.merchantpayapp.ext.CacheUtil

internal class ShowLevelNoticeDismiss(
    private val merchantLevelDialog: MerchantLevelDialog,
    private val fragment: HomeFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        merchantLevelDialog.dismiss()
        // The flag is keyed by the cached merchant id, or an empty string when null, and the
        // fragment's level code.
        CacheUtil.setLevelNotice(
            CacheUtil.getMerchantId() ?: "",
            fragment.merchantLevelCode,
            false
        )
    }
}
