/*
 * Wraps a single nullable allowFlag string with no further logic.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseAllowAddSettleEntity (
    val allowFlag: String?
)
