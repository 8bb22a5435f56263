/*
 * Holds nullable fields; canMergeFundOut and status are var, so they can be reassigned after
 * construction.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestTradeStatisticsEntity (
    val merchantId: String?,
    var canMergeFundOut: String?,
    var status: String?,
    val settleStatus: String?,
    val idTxnCtrlList: List<String>?,
){}
