/*
 * Holds the same five nullable fields as RequestLoginEntity, and data-class equality compares all
 * five.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestLoginPassWordEntity(
    val userAccount: String?,
    val pwd: String?,
    val validateCode: String?,
    val loginType: String?,
    val deviceType: String?
)
