package com.melneria.merchantpayapp.entity.response

/**
 * 商户限额查询数据结构
 */
data class ResponseLimitQueryEntity(
    val merchantLimits: List<MerchantLimit>?,
    val currentLevelCode: String?,
    val currentLevelName: String?
)
