package com.melneria.merchantpayapp.entity.response

/**
 * Every field is nullable and mutable, so any may be missing; province, city and county pair with
 * their Desc text.
 */
data class ResponseBusinessInfoEntity(
    var businessRegno: String?,//注册号
    var legaName: String?,//法人姓名
    var merchantName: String?,//商户名称
    var merchantType: String?,//商户类型
    var cancelDate: String?,//注销日期
    var handleDate: String?,//办理日期
    var province: String?,//省
    var city: String?,//市
    var county: String?,//县
    var address: String?,//地址
    var businessFssId: String?,//营业执照图片id
    var cityDesc: String?,//地址中文
    var provinceDesc: String?,//地址中文
    var countyDesc: String?//地址中文
)
