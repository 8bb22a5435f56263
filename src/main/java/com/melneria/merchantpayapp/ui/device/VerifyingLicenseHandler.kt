/*
 * Passes the business info returned while a license is being verified to the activity's
 * verifying-license dialog.
 */
package com.melneria.merchantpayapp.ui.device

import com.melneria.merchantpayapp.entity.response.ResponseBusinessInfoEntity

internal class VerifyingLicenseHandler(private val activity: StandardStoreIncreaseActivity) :
    (ResponseBusinessInfoEntity) -> Unit {
    override fun invoke(it: ResponseBusinessInfoEntity) {
        activity.showVerifyingLicenseDialog(it)
    }
}
