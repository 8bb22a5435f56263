/*
 * Holds one county's codes and name, all nullable; city entries nest these in a list.
 */
package com.melneria.merchantpayapp.entity.response

data class CountyAddressEntity(
    val countyCode: String?,
    val countyUnionCode: String?,
    val countyName: String?
)
