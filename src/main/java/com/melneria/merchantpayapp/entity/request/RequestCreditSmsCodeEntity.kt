package com.melneria.merchantpayapp.entity.request

/**
 * 信用卡短信验证码请求信息
 */
data class RequestCreditSmsCodeEntity(
    val merchantId: String?,//商户号
    val cardNo: String?,//卡号银行卡号
    val mobileNo: String?,//手机号码
    val expDt: String?,//有效期
    val cvn2: String?,//CV2认证号
    val name: String?,//持卡人姓名
    val idCardNo: String?,//身份证号码
    val userSelf: String,//用户本人
)
