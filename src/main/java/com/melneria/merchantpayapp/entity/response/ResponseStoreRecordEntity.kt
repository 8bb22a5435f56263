/*
 * Wraps a nullable list of store records, which callers must null-check.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseStoreRecordEntity(
    val storeList: List<StoreRecordEntity>?
)
