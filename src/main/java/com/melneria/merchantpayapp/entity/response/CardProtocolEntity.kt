/*
 * Immutable holder of a name and url pair, both nullable.
 */
package com.melneria.merchantpayapp.entity.response

data class CardProtocolEntity(
        val name: String?,
        val url: String?
)
