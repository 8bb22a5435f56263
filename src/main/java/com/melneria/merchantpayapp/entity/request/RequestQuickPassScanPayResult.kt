/*
 * Holds four nullable strings: merchant and terminal identifiers plus two trace numbers.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestQuickPassScanPayResult(
    val merchantId : String?,
    val terminalId : String?,
    val externalTraceNo : String?,
    val termTraceNo : String?
)
