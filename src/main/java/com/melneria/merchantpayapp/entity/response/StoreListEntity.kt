/*
 * Holds one store entry as nineteen read-only values, each a nullable String with no defaults or
 * checks, so callers must handle null for every field.
 */
package com.melneria.merchantpayapp.entity.response

/**
 * As a data class, its equality, hashCode, copy and toString all follow these constructor
 * properties, so adding a field changes them too.
 */
data class StoreListEntity(
    val cupsMerId: String?,
    val cupsTerId: String?,
    val merchantId: String?,
    val terminalId: String?,
    val mcc: String?,
    val frontBusinessScope: String?,
    val businessAddress: String?,
    val changeScript: String?,
    val reportFlag: String?,
    val reportFlagText: String?,
    val subReportFlag: String?,
    val sn: String?,
    val receiptTypeName: String?,
    val storeName: String?,
    val openTime: String?,
    val status: String?,
    val statusText: String?,
    val showChangeDevice: String?,
    val merType: String?
)
