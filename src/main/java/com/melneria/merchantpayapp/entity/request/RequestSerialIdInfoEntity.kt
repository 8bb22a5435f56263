/*
 * Pairs a merchantId with a serialId; either may be null.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestSerialIdInfoEntity(
    val merchantId: String?,
    val serialId: String?
)
