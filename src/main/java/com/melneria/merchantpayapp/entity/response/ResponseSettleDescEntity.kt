/*
 * Holds two nullable payout description strings, merged and instant, compared by value.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseSettleDescEntity(
    val mergePayoutDesc: String?,
    val instantPayoutDesc: String?
)
