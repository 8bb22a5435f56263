/*
 * Carries merchantId, merchantName, forbidPayoutFlag and tradeStatus, all as nullable Strings.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseRiskMerStatusEntity(
    val merchantId: String?,
    val merchantName: String?,
    val forbidPayoutFlag: String?,
    val tradeStatus: String?,
)
