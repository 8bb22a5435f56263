/*
 * Pairs nullable merchantId and idTxnCtrl strings in a read-only data class.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestTradeDetailEntity (
    val merchantId:String?,
    val idTxnCtrl:String?,
){}
