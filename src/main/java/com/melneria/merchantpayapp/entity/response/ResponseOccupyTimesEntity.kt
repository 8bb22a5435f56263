/*
 * Wraps one nullable occupy-times config object, which may be absent entirely.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseOccupyTimesEntity(
    val config: OccupyTimesConfig?
)
