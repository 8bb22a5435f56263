package com.melneria.merchantpayapp.entity.response

/**
 * mcc到业务别名的映射
 */
data class MccAliasConfigEntity(
    val businessAlias: String?,
    val mcc: String?,
    val outSideFrontBusinessScope: String?,
    val outSideFrontLargeCategory: String?
)
