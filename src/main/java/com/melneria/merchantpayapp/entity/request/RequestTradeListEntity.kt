/*
 * Groups nullable merchant, time, status and id-list fields with a nested RequestPageInfoEntity;
 * any field may be null.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestTradeListEntity (
    val merchantId: String?,
    val tradeTime: String?,
    val canMergeFundOut: String?,
    val status: String?,
    val settleStatus: String?,
    val idTxnCtrlList: List<String>?,
    val pageInfo: RequestPageInfoEntity?
) {

}
