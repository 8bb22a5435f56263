/*
 * Caches the received province list as JSON in CacheUtil and hands the list to the activity. It
 * opens the address popup only when the activity's showPop flag is set.
 */
package com.melneria.merchantpayapp.ui.device

import com.google.gson.Gson
import com.melneria.merchantpayapp.entity.response.ProvinceAddressEntity
import com.melneria.merchantpayapp.ext.CacheUtil

class ProvinceListObserver(private val activity :StoreIncreaseActivity) :Function1<List<ProvinceAddressEntity>,Unit>{
    override fun invoke(it: List<ProvinceAddressEntity>) {
        val provinceListStr = Gson().toJson(it)
        CacheUtil.provinceJsonData = provinceListStr
        activity.provinceList = it
        if (activity.showPop) activity.showAddressPop()
    }
}
