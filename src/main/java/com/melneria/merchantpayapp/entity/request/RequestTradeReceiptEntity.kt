/*
 * Wraps a single nullable idTxnCtrl string in a data class.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestTradeReceiptEntity (
    val idTxnCtrl:String?,
){}
