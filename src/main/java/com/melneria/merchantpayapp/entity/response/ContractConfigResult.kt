/*
 * Holds one string contract flag that defaults to "0" when no value is supplied.
 */
package com.melneria.merchantpayapp.entity.response

data class ContractConfigResult(
    val markContractFlag: String="0"
)
