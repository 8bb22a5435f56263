/*
 * Wraps a response code, message, error text and nullable scan-pay result payload.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseQuickPassScanPayResult(
       val rspCode: String?,
       val rspMsg: String?,
       val errorMsg: String?,
       val data: QuickPassScanPayResult?
)
