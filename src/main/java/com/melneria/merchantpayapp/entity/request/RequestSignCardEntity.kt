/*
 * Request fields taking a nullable list of settle card types, with cardBelong required.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestSignCardEntity(
    val merchantId: String?,
    val ignoreStatus: String?,
    val cardBelong: String,
    val settleCardTypeList: List<String>?
)
