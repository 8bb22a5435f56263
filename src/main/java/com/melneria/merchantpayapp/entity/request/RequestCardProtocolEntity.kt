/*
 * Carries only a card number; it may be null and has no default.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestCardProtocolEntity(
    val cardNo: String?,
)
