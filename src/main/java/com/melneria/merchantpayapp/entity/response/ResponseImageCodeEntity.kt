package com.melneria.merchantpayapp.entity.response

/**
 * @param buffer string 图片验证码关键信息(用于登录接口参数)  示例值(9tjM)
 */
data class ResponseImageCodeEntity(
    val buffer: String?
)
