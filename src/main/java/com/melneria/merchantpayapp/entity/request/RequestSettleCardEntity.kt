/*
 * Request fields in which only cardBelong is non-null and settleCardType stays mutable.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestSettleCardEntity(
    val merchantId: String?,
    var settleCardType: String?,
    val ignoreStatus: String?,
    val cardBelong: String
)
