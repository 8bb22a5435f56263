/*
 * Nullable Int page number and page size; null leaves either value unset.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestPageInfoEntity(
    val pageNum: Int?,
    val pageSize: Int?
)
