/*
 * Wraps a nullable list of AvailableStoreEntity, where null differs from an empty list.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseAvailableStoreListEntity(
    val storeList: List<AvailableStoreEntity>?,
)
