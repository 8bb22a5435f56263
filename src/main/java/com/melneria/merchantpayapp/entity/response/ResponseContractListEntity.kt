/*
 * Groups a nullable title, description and list of ContractListEntity items.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseContractListEntity(
    val contractTitle: String?,
    val contractDesc: String?,
    val contractList: List<ContractListEntity>?
)
