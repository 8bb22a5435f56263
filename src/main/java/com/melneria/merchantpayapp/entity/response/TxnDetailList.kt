/*
 * Carries one transaction entry, pairing each status, type and card code with its display text.
 */
package com.melneria.merchantpayapp.entity.response

/**
 * Only payCardType is non-null; every other field may be null.
 */
data class TxnDetailList(
    val idTxnCtrl: String?,
    val tradeStatus: String?,
    val tradeStatusText: String?,
    val txnType: String?,
    val txnTypeText: String?,
    val payCardType: String,
    val payCardTypeText: String?,
    val panSuffix: String?,
    val tradeTime: String?,
    val tradeAmt: String?,
    val showTypeName: String?
)
