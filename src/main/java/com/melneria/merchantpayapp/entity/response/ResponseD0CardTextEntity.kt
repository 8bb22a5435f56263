package com.melneria.merchantpayapp.entity.response

/**
 * D0文案提示
 */
data class ResponseD0CardTextEntity(
    //D0行业卡文案提示
    val d0IndustryCardText: String?,
    //D0卡文案提示
    val d0CardText: String?
)
