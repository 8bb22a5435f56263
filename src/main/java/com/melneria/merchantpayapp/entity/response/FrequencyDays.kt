/*
 * Wraps a single nullable String value named MODIFY_NAME.
 */
package com.melneria.merchantpayapp.entity.response

data class FrequencyDays(
    val MODIFY_NAME: String?
)
