/*
 * Holds a bank card's daily, single and monthly limits, all as nullable strings.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseCardDetailEntity(
    val dayLimit: String?,
    val singleLimit: String?,
    val monthLimit: String?

)
