/*
 * Holds four nullable string fields: result, canEdit, show and canQuery.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponsePaySignSwitchEntity(
    val result: String?,
    val canEdit: String?,
    val show: String?,
    val canQuery: String?
)
