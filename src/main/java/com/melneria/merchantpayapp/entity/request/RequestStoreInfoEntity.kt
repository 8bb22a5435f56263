/*
 * Pairs a merchantId with a terminalId, both nullable and without defaults.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestStoreInfoEntity(
    val merchantId: String?,
    val terminalId: String?
)
