/*
 * Carries a nullable store list and a nullable total count of stores.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseStoreListEntity(
    val storeList: List<StoreListEntity>?,
    val storeTotal: Int?
)
