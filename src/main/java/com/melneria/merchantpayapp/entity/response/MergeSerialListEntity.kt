package com.melneria.merchantpayapp.entity.response

/**
 * 交易记录查询
 */
data class MergeSerialListEntity(
    //交易笔数
    val txnCount: String?,
    //金额
    val foAmt: String?,
    //交易结果状态
    val foStatus: String?,
    //交易结果状态描述
    val foStatusText: String?,
    //交易费
    val tradeFee: String?,
    //原交易流水号
    val serialId: String?,
    //原交易时间
    val foTime: String?
)
