/*
 * Every field defaults to an empty string rather than null, so callers may pass only some named
 * arguments.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestPhoneModificationEntity(
    val idCardNo: String? = "",
    val merchantId: String? = "",
    val name: String? = "",
    val newPhoneNo: String? = "",
    val phoneNo: String? = "",
    val settleCardNo: String? = ""
)
