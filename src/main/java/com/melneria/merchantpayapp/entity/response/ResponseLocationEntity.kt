package com.melneria.merchantpayapp.entity.response

/**
 * 城市查询
 * @param cityName string 城市名称  示例值(镇平)
 */
data class ResponseLocationEntity(
    val location: String?,
    val provinceName: String?,
    val cityName: String?
)
