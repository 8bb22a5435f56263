/*
 * Immutable data holder for three nullable strings, compared by value.
 */
package com.melneria.merchantpayapp.entity.response

data class AddStandardStoreEntity(
        val cupsMerId: String?,
        val canResolve: String?,
        val merchRptStatus: String?
)
