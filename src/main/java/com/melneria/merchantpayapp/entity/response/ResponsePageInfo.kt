/*
 * Carries page number, page size and total as non-null integers for paging.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponsePageInfo(
    val pageNum: Int,
    val pageSize: Int,
    val total: Int
)
