/*
 * Immutable data holder for three nullable strings, compared by value.
 */
package com.melneria.merchantpayapp.entity.response

data class AvailableStoreEntity(
        val storeName: String?,
        val cupsMerId: String?,
        val merType: String?
)
