/*
 * Groups account, password, validation code, login type and device type, all nullable.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestLoginEntity(
    val userAccount: String?,
    val pwd: String?,
    val validateCode: String?,
    val loginType: String?,
    val deviceType: String?
)
