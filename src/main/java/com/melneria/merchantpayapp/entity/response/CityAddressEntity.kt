/*
 * Holds a city's nullable codes and name, plus a non-null list of its counties.
 */
package com.melneria.merchantpayapp.entity.response

data class CityAddressEntity(
    val cityCode: String?,
    val cityUnionCode: String?,
    val cityName: String?,
    val countyInfoList: List<CountyAddressEntity>
)
