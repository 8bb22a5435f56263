/*
 * Holds account, current and new password, plus a non-null deviceType.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestResetPasswordEntity(
    val userAccount: String?,
    val pwd: String?,
    val newPwd: String?,
    val deviceType: String
)
