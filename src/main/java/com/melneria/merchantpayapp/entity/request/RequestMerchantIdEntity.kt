/*
 * Wraps a single nullable merchantId in a data class with value equality.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestMerchantIdEntity(
    val merchantId: String?
)
