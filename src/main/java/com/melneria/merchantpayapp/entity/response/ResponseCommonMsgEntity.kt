/*
 * Holds nullable code, message and error text as one immutable value.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseCommonMsgEntity(
    val rspCode: String?,
    val rspMsg: String?,
    val errorMsg: String?
)
