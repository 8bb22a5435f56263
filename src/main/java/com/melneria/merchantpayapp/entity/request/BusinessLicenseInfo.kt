package com.melneria.merchantpayapp.entity.request

/*
营业信息
 */
data class BusinessLicenseInfo(
    // 执照上的法人姓名
    val businessLicLegalPerName: String?,
    // 营业执照影印件
    val businessLicenseFssId: String?,
    // 营业执照编号
    val businessLicenseNumber: String?,
    // 营业生效期
    val effectTime: String?,
    // 商户名称
    val merName: String?,
    // 商户简称
    val merShortName: String?,
    // 营业执照到期日
    val validTime: String?,
)
