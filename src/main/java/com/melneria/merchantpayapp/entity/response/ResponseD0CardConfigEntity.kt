/*
 * Wraps a single nullable D0ConfigEntity as the card configuration value.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseD0CardConfigEntity(
    //D0卡配置
    val config: D0ConfigEntity?
)
