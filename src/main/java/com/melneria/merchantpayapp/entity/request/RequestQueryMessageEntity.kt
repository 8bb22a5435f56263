/*
 * Holds merchantId and appName, the same pair RequestMessageDetailEntity carries without msgId.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestQueryMessageEntity(
    val merchantId: String?,
    val appName: String?
)
