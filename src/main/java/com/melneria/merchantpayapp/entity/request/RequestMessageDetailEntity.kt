/*
 * Three nullable strings without defaults, so every constructor call must pass each one.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestMessageDetailEntity(
    val merchantId: String?,
    val msgId: String?,
    val appName: String?
)
