package com.melneria.merchantpayapp.entity.response

/**
 * One trade's details. Amounts and fees are kept as strings, not numbers. Only the fields typed
 * nullable may be null, so callers must check those before use.
 */
data class TradeDetailEntity(
    val tradeMerchantId: String,   // 交易商户号
    val tradeMerchantName: String, // 交易商户名称
    val txnType: String,           // 交易类型
    val txnTypeName: String,       // 交易类型名称
    val innerOrderNo: String,      // 订单号
    val idTxnCtrl: String?,         // 短订单号
    val tradeTime: String,         // 交易时间
    val payCardNo: String?,         // 支付卡号
    val payCardType: String?,       // 卡类型
    val rtType: String?,            // 通道类型
    val rtTypeName: String,        // 通道类型名称
    val tradeAmt: String,          // 交易金额
    val termTraceNo: String,       // 流水号
    val tradeMessage: String,      // 交易信息
    val tradeCode: String,         // 交易状态
    val scFee: String?,             // 手续费
    val esimFee: String?,           // 分润手续费
    val mergePayoutFlg: String?,    // 是否合并出款
    val foSerialId: String?         // 关联订单交易流水号
)
