package com.melneria.merchantpayapp.entity.request

/**
 * 信用卡快捷支付--信用卡绑卡认证接口请求信息
 */
data class RequestCreditCardAuthEntity(
    val merchantId: String?,//商户号
    val cardNo: String?,//卡号银行卡号
    val mobileNo: String?,//手机号码
    val verifyCode: String?,//短信验证码
    val name: String?,//持卡人姓名
    val idCardNo: String?,//身份证号码
    val userSelf: String?,//是否本人
    val authScene: String?,//认证场景
    val agreeUnionRise: String?,//是否同意云闪付业务升级
)
