/*
 * Holds merchantId, terminalId and cupsMerchId as nullable strings, with no defaults.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestQuickPassOpen(
    val merchantId: String?,
    val terminalId: String?,
    val cupsMerchId: String?
)
