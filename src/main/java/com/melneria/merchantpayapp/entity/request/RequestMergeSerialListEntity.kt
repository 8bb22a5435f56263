/*
 * Nests RequestPageInfoEntity, so paging goes along with merchantId, serialId and searchDate.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestMergeSerialListEntity(
    val merchantId: String?,
    val serialId: String?,
    val searchDate: String?,
    val pageInfo: RequestPageInfoEntity?
)
