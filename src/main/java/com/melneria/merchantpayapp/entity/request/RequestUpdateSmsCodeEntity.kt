/*
 * Holds four strings for an SMS code update request; any of them may be null.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestUpdateSmsCodeEntity(
    val merchantId: String?,
    val operateType: String?,
    val id: String?,
    val mobileNo: String?
)
