/*
 * Holds a nullable merchant id and a nullable contract status filter value.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestContractListEntity(
    val merchantId: String?,
    val contractStatus: String? //normal(正常)、freeze(冻结)、logout(注销)、all(全部)
)
