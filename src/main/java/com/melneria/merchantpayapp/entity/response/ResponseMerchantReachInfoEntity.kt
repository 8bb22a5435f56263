/*
 * Holds merchant reach amounts and dates as nullable strings, alongside the reach rules.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseMerchantReachInfoEntity(
    val reachAmt: String?,
    val totalReachAmt: String?,
    val totalAmt: String?,
    val merchantId: String?,
    val reachRules: MutableList<ReachRules>,
    val lastReachBackTime: String?,
    val activeDate: String?,
    val digAmount: String?
)
