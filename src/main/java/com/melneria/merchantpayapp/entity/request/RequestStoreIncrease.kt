/*
 * Holds request fields; merchantId and the two businessPhoto values have no defaults, so every
 * call must pass them.
 */
package com.melneria.merchantpayapp.entity.request

/**
 * Each later field defaults to an empty string, not null, when its argument is left out.
 */
data class RequestStoreIncrease(
    val merchantId: String?,
    val businessPhotoS1: String?,
    val businessPhotoS2: String?,
    val sn: String? = "",
    val terminalId: String? = "",
    val storeName: String? = "",
    val provinceCode: String? = "",
    val cityCode: String? = "",
    val districtCode: String? = "",
    val businessAddress: String? = "",
    val mcc: String? = "",
    val mccBuisAlisa: String? = "",
    val location: String? = "",
    val merchantLegalName:String? = ""
)
