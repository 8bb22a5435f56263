package com.melneria.merchantpayapp.entity.response

/**
 *  商家行业配置list
 */
data class MccTreeConfigList(
    val mccConfigInfoList: List<MccTreeConfigEntity>?,
    val frontLargeCategory: String?,
    val orderNumber: String?
)
