/*
 * Holds one province's two codes and its name, with its list of city entries.
 */
package com.melneria.merchantpayapp.entity.response

data class ProvinceAddressEntity(
    val provinceCode: String?, //省编码
    val provinceUnionCode: String?, //省编码
    val provinceName: String?, //省名
    val cityInfoList: MutableList<CityAddressEntity>     //city
)
