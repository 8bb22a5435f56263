/*
 * Three switch values and a day limit, each a nullable String.
 */
package com.melneria.merchantpayapp.entity.response

data class D0ConfigEntity(
    val d0authSwitch: String?,
    val d0allSwitch: String?,
    val protocolSignSwitch: String?,
    val registerLimitDays: String?
)
