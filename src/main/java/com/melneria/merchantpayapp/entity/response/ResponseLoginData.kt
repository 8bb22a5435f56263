package com.melneria.merchantpayapp.entity.response

/**
 * 登录接口返回实体类
 * @param merchantId string 商户编号
 */
data class ResponseLoginData(
    val merchantId: String?
)
