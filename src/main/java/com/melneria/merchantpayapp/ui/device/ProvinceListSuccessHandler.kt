/*
 * Caches a fetched province list as Gson JSON, keeps the list on the owner, and opens the address
 * popup only when the owner's showPop flag is set.
 */
package com.melneria.merchantpayapp.ui.device

import com.melneria.merchantpayapp.ext.CacheUtil

class ProvinceListSuccessHandler(private val owner: StoreQualificationActivity) : (List<com.melneria.merchantpayapp.entity.response.ProvinceAddressEntity>) -> Unit {
    override fun invoke(it: List<com.melneria.merchantpayapp.entity.response.ProvinceAddressEntity>) {
        // 缓存省市区数据
        val jsonData = com.google.gson.Gson().toJson(it)
        CacheUtil.setProvinceJsonData(jsonData)
        owner.provinceList = it
        if (owner.showPop) {
            owner.showAddressPop()
        }
    }
}
