/*
 * Wraps one nullable scene string, so callers must handle null.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseAuthSignSmsEntity(
    val scene: String?,
)
