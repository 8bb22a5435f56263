package com.melneria.merchantpayapp.entity.response

/**
 * 设备策略下载返回实体类
 */
data class ResponseDevicePolicyEntity(
    val policyId: String?,
    val authDoubleFlag: String?,
    val authDoubleScript: String?,
    val authWriteSignScript: String?,
    val authWriteSignScriptHtml: String?,
    val productScript: String?
)
