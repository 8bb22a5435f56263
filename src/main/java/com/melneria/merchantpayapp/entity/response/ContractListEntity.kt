/*
 * Describes one contract entry by merchant ids, name and status, all nullable strings.
 */
package com.melneria.merchantpayapp.entity.response

data class ContractListEntity(
    val merchantId: String?,
    val cupsMerId: String?,
    val contractName: String?,
    val contractStatus: String?
)
