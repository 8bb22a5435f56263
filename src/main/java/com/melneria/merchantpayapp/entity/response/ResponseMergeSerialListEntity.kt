/*
 * Pairs a nullable, mutable list of merge-serial entries with nullable paging details.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseMergeSerialListEntity(
    val list: MutableList<MergeSerialListEntity>?,
    val pageInfo: ResponsePageInfo?
)
