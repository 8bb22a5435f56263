package com.melneria.merchantpayapp.entity.response

/**
 * Carries a transaction count and a total amount, either of which may be null.
 */
data class ResponseTradeStatisticsEntity(
    val txnCount: Int?,
    val amtTotal: Double?
)
