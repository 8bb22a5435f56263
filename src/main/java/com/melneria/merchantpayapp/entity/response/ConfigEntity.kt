/*
 * Holds two nullable settings: an integer merge limit and a string fund-out flag.
 */
package com.melneria.merchantpayapp.entity.response

data class ConfigEntity(
    val mergeLimitNum: Int?,
    val allowMergeFundOut: String?
)
