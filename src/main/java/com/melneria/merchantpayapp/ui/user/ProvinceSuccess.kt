/*
 * Caches the province list on the owner. It opens the address pop-up with that list only when
 * owner.showAddressPop is set and DataSourceUtil.addressPopIsShow is false.
 */
package com.melneria.merchantpayapp.ui.user

import com.melneria.merchantpayapp.entity.response.ProvinceAddressEntity
import com.melneria.merchantpayapp.utils.DataSourceUtil

class ProvinceSuccess(private val owner: RegisterMerchantActivity) :
    Function1<List<ProvinceAddressEntity>, Unit> {
    override fun invoke(it: List<ProvinceAddressEntity>) {
        owner.provinceList = it
        if (owner.showAddressPop and !DataSourceUtil.addressPopIsShow) {
            owner.showAddressPop(owner.provinceList!!)
        }
    }
}
