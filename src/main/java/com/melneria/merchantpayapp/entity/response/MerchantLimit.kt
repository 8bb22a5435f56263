package com.melneria.merchantpayapp.entity.response

/**
 * description ：商家等级
 */
data class MerchantLimit(
    /**
     * 商家等级编码
     */
    val levelCode: String?,
    /**
     * 商家等级名称
     */
    val levelName: String?,
    /**
     * 支付方式
     */
    val payMedium: List<ResponseLimitInfoEntity>?
)
