/*
 * Pairs nullable rspCode and rspMsg with an optional ResponseRegisterData payload.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseRegisterEntity(
    val rspCode: String?,
    val rspMsg: String?,
    val data: ResponseRegisterData?
)
