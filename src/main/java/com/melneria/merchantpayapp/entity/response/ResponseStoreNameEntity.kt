/*
 * Pairs a store name with a merchant legal name, both nullable.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseStoreNameEntity(
    val storeName: String?,
    val merchantLegalName: String?
)
