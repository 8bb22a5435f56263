/*
 * Holds an SMS code request; only deviceType must be non-null.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestSendSmsCodeEntity(
    val mobile: String?,
    val type: String?,
    val verifyCode: String?,
    val deviceType: String
)
