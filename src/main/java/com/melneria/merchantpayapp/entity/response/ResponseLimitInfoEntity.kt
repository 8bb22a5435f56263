package com.melneria.merchantpayapp.entity.response

/**
 * 限额信息
 * @param payMedium string 交易介质  示例值(6213xxxxxxxx4019)
 * @param mediumDay string 单笔限额(单位：分)  示例值(200000)
 * @param mediumMonth string 每月限额(单位：分)  示例值(1000000)
 * @param sceneSingleList list of object 场景限额信息
 */
data class ResponseLimitInfoEntity(
    val mediumDay: String?,
    val payMedium: String?,
    val mediumMonth: String,
    val sceneSingleList: List<ResponseSceneLimitInfoEntity>?,

)
