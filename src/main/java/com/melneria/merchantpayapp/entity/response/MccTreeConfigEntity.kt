package com.melneria.merchantpayapp.entity.response

/**
 * 商家行业配置
 */
data class MccTreeConfigEntity(
    val frontBusinessScope: String?,
    val mcc: String?,
    val businessAliasConfigInfoList: List<String>?
)
