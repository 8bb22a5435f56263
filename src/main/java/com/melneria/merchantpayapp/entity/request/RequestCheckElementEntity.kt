/*
 * Bundles name, card number, ID card number, mobile and merchant id, all nullable; userSelf alone
 * is required and cannot be null.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestCheckElementEntity(
    val name: String?,          //盛付通是客户姓名，正式是法人姓名
    val cardNo: String?,        //银行卡号
    val idCardNo: String?,      //身份证号码
    val mobile: String?,        //手机号
    val merchantId: String?,    //商户号
    val userSelf: String,
)
