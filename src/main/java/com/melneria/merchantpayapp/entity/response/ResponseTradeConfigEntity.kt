/*
 * Wraps a single nullable trade configuration object for callers to unwrap.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseTradeConfigEntity(
    val config: ConfigEntity?
)
