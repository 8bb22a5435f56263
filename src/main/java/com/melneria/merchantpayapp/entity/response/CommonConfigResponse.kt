/*
 * Carries a single config value as a non-null string with a default.
 */
package com.melneria.merchantpayapp.entity.response

data class CommonConfigResponse(
    val configValue: String=""
)
