/*
 * One dispatch order for a merchant, with its type, creation time, status, reason and audit
 * comments, all nullable strings.
 */
package com.melneria.merchantpayapp.entity.response

data class DispatchListEntity(
    val id: String?,
    val merchantId: String?,
    val dispatchOrderType: String?,
    val merchantName: String?,
    val createTime: String?,
    val status: String?,
    val reason: String?,
    val auditComments: String?
)
