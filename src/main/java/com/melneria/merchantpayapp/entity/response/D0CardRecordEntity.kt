/*
 * Records one card work order with its card number, apply time and audit result fields, all
 * nullable strings.
 */
package com.melneria.merchantpayapp.entity.response

data class D0CardRecordEntity(
    val workOrderId: String?,
    val cardNo: String?,
    val applyTime: String?,
    val auditResult: String?,
    val auditResultText: String?,
    val auditComments: String?
)
