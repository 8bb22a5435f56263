/*
 * Carries a merchant's settlement card and bank location fields; every field except provinceName
 * may be null.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestExchangeSettleEntity (
    val merchantId: String?,
    val cityName: String?,
    val provinceName: String,
    val settleCardNo: String?,
    val bankFssid: String?,
    val bankBranch: String?,
    val setSettleCardFlag: String?
)
