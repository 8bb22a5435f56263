/*
 * Fills the address part of the StoreIncreaseActivity from a store info response. The region codes
 * go into activity fields and the address texts go into the views. Null codes and addresses become
 * empty strings.
 */
package com.melneria.merchantpayapp.ui.device

import androidx.appcompat.widget.AppCompatTextView

import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.ResponseStoreInfoEntity

class StoreInfoObserver(private val activity :StoreIncreaseActivity) : Function1<ResponseStoreInfoEntity, Unit> {
    override fun invoke(it: ResponseStoreInfoEntity) {
        activity.merProvinceCode = it.merProvinceCode ?: ""
        activity.merCityCode = it.merCityCode ?: ""
        activity.merDistrictCode = it.merDistrictCode ?: ""
        activity.findViewById<AppCompatTextView>(R.id.tv_business_province).setText(it.merBusinessAddress ?: "")
        activity.findViewById<AppCompatTextView>(R.id.tv_business_address).setText(it.merDetailAddress ?: "")
        // Unlike the fields above, businessAddressScript is passed as it is, with no empty-string
        // fallback.
        activity.findViewById<AppCompatTextView>(R.id.business_address_tips).setText(it.businessAddressScript)
        val remainCount = it.remainChangeCount ?: 0
        // The change_remain_count resource is formatted with the count, and a null
        // remainChangeCount shows as 0.
        val remainCountStr = String.format(activity.resources.getString(R.string.change_remain_count), remainCount)
        activity.findViewById<AppCompatTextView>(R.id.tv_dispatch_notice).setText(remainCountStr)
    }
}
