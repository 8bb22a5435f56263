/*
 * Carries a card number, holder name and ID card number for a card authorization check.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestCardAuthSupportEntity(
    val merchantId: String?,
    val userSelf: String?,
    val cardNo: String?,
    val authScene: String?,
    val name: String?,
    val idCardNo: String?,
)
