/*
 * Holds ten nullable String values, each also a property of StoreListEntity with the same name and
 * type.
 */
package com.melneria.merchantpayapp.entity.response

/**
 * Every constructor argument must be passed, though each may be null.
 */
data class StoreRecordEntity(
    val storeName: String?,
    val cupsMerId: String?,
    val frontBusinessScope: String?,
    val businessAddress: String?,
    val statusText: String?,
    val status: String?,
    val receiptTypeName: String?,
    val cupsTerId: String?,
    val sn: String?,
    val openTime: String?
)
