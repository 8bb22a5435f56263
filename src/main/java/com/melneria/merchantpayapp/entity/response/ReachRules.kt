package com.melneria.merchantpayapp.entity.response

// 消费满赠-达标规则
data class ReachRules(
    val amount: String?,
    val level: String?,
    val cashBackAmt: String?
)
