package com.melneria.merchantpayapp.entity.request

/**
 * d0卡申请请求信息
 */
data class RequestD0CardApplyEntity(
        val merchantId: String?,//商户号
        val pageInfo: RequestPageInfoEntity?,
)
