/*
 * Carries merchant id, MCC, province and city codes, plus an MCC short name, all nullable.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestCreateStoreNameEntity(
    val merchantId: String?,
    val mcc: String?,
    val provinceCode: String?,
    val cityCode: String?,
    val mccBuisAlisa: String? //mcc的简称
)
