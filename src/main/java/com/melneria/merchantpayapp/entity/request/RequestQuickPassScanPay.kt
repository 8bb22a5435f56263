/*
 * Carries a scan-pay request's merchant, terminal, trace, time and amount fields, all as nullable
 * strings, so any of them may be absent.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestQuickPassScanPay(
    val merchantId : String?,
    val terminalId : String?,
    val cupsMerId : String?,
    val cupsTerId : String?,
    val externalTraceNo : String?,
    val termTraceNo : String?,
    val termTxnTime : String?,
    val amt : String?,
    val appType : String?,
    val x : String?,
    val y : String?
)
