/*
 * Holds one list of trade items together with its page information, both nullable.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseTradeListEntity(
    val tradeList: List<TradeListEntity>?,
    val pageInfo: ResponsePageInfo?
)
