/*
 * Pairs a merchant ID with toChangeId; both are nullable strings with no defaults.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestCardChangeEntity(
    val merchantId: String?,
    val toChangeId: String?,
)
