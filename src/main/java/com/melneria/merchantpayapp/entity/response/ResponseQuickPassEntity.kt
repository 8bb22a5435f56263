/*
 * Pairs a store total, held as a nullable string, with a nullable store list.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseQuickPassEntity(
    val storeTotal: String?,
    val storeList: List<QuickPassEntity>?
)
