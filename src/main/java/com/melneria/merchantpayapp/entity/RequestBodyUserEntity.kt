/*
 * Like the plain request body, plus an optional user string.
 */
package com.melneria.merchantpayapp.entity

data class RequestBodyUserEntity(
    val header: String,
    val data: String,
    val user: String?
)
