/*
 * Groups a trade's detail and its settlement info, each independently nullable.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseTradeDetailEntity(
    val tradeDetail: TradeDetailEntity?,
    val settleInfo: TradeSettleInfoEntity?
)
