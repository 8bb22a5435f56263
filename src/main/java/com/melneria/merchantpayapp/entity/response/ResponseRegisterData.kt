/*
 * Wraps one nullable merchantId, the payload nested inside ResponseRegisterEntity.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseRegisterData(
    val merchantId: String?,
)
