/*
 * Pairs a merchantId with a validation code and a remark, each nullable.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestLoginOffEntity(
    val merchantId: String?,
    val validateCode: String?,
    val remark: String?
)
