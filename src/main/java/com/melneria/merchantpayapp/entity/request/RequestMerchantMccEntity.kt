/*
 * Immutable data class holding two nullable strings, frontBusinessScope and scope.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestMerchantMccEntity(
    val frontBusinessScope: String?,
    val scope: String?
)
