/*
 * Wraps a contract config result, building a default one when none is supplied.
 */
package com.melneria.merchantpayapp.entity.response

data class ContractConfigResultResponse(
    val config: ContractConfigResult=ContractConfigResult()
)
