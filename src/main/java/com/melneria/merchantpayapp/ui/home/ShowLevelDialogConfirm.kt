/*
 * Handles the confirm click of the merchant level dialog by closing it and then either querying
 * the device policy or opening the credit card submit screen with the fragment's ID-card data.
 */
package com.melneria.merchantpayapp.ui.home

import android.view.View
import com.melneria.merchantpayapp.dialog.MerchantLevelDialog
import com.melneria.merchantpayapp.ext.ActivityMessenger
import com.melneria.merchantpayapp.ui.merchant.CreditCardSubmitActivity

internal class ShowLevelDialogConfirm(
    private val merchantLevelDialog: MerchantLevelDialog,
    private val levelType: String?,
    private val fragment: HomeFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        merchantLevelDialog.dismiss()
        // Any other value, null included, takes the else branch, and a null view model skips the
        // query.
        if (levelType == "1") {
            fragment.merchantAuthRequestViewModel?.queryDevicePolicy(
                fragment.snCode,
                "",
                true,
                fragment.terminalId
            )
        } else {
            ActivityMessenger.startActivity(
                fragment,
                CreditCardSubmitActivity::class,
                "idcardname" to fragment.idCardName,
                "idcardnumber" to fragment.idCardNo,
                "forgetSource" to 1
            )
        }
    }
}
