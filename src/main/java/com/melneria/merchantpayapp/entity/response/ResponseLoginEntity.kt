package com.melneria.merchantpayapp.entity.response

/**
 * 登录接口返回实体类
 * @param loginToken string 登录令牌，访问接口需要在接口请求headers中的LoginToken
 * @param data ResponseLoginData 数据
 */
data class ResponseLoginEntity(
    val loginToken: String?,
    val rspCode: String?,
    val rspMsg: String?,
    val data: ResponseLoginData
)
