/*
 * Holds merchantId, deviceType and userAccount as nullable strings, with no defaults.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestMerchantPageInfoEntity(
    val merchantId: String?,
    val deviceType: String?,
    val userAccount: String?
)
