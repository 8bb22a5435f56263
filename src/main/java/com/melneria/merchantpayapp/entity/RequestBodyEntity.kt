/*
 * Holds a request body as a header string and a data string.
 */
package com.melneria.merchantpayapp.entity

data class RequestBodyEntity(
    val header: String,
    val data: String
)
