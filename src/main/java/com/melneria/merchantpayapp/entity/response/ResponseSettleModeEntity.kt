/*
 * Pairs a nullable billing type with its nullable text, and equality compares both.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseSettleModeEntity(
    val billingType: String?,
    val billingTypeText: String?
)
