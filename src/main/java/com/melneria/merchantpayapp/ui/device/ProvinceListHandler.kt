/*
 * Stores the fetched province list on the activity before opening the area picker, so the list is
 * in place first.
 */
package com.melneria.merchantpayapp.ui.device

import com.melneria.merchantpayapp.entity.response.ProvinceAddressEntity

internal class ProvinceListHandler(private val activity: StandardStoreIncreaseActivity) :
    (List<ProvinceAddressEntity>) -> Unit {
    override fun invoke(it: List<ProvinceAddressEntity>) {
        activity.provinceList = it
        activity.showAreaPop()
    }
}
