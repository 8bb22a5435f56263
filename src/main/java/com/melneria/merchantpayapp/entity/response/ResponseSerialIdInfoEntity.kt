/*
 * Holds a nullable serial id, a time string and a list of TxnDetailList entries, compared by
 * value.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseSerialIdInfoEntity(
    val serialId: String?,
    val foTime: String?,
    val txnDetailList: List<TxnDetailList>?
)
