/*
 * Passes a fetched business-info response to the activity, which opens its license dialog with
 * that data.
 */
package com.melneria.merchantpayapp.ui.device

import com.melneria.merchantpayapp.entity.response.ResponseBusinessInfoEntity

internal class BusinessInfoHandler(private val activity: StandardStoreIncreaseActivity) :
    (ResponseBusinessInfoEntity) -> Unit {
    override fun invoke(it: ResponseBusinessInfoEntity) {
        activity.showLicenseDialog(it)
    }
}
