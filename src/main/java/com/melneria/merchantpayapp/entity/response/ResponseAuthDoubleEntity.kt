/*
 * Carries IDs, a sign and a nonce; only orderNo may be null, the other six never.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseAuthDoubleEntity(
    val appId: String,
    val faceId: String,
    val orderNo: String?,
    val sign: String,
    val nonce: String,
    val merchantId: String,
    val licence: String,
)
