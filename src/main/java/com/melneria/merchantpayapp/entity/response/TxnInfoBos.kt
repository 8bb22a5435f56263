/*
 * Holds one transaction's merchant number, type name, amount, time and ids, all as nullable
 * strings.
 */
package com.melneria.merchantpayapp.entity.response

data class TxnInfoBos(
    val merchantId: String?,      // 商户编号
    val txnTypeName: String?,      // 交易类型
    val amt: String?,              // 交易金额
    val span: String?,
    val tradeTime: String?,      // 时间
    val idTxn: String?,
    val idTxnCtrl: String?
)
