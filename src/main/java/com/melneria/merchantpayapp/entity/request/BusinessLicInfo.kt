package com.melneria.merchantpayapp.entity.request

/*
商户证照信息
 */
data class BusinessLicInfo(
    // 地址
    val businessAddress: String?,
    // 商户证照信息
    val businessLicenseInfo: BusinessLicenseInfo?,
    // 门头照片
    val businessPhotoS1: String?,
    // 收银台照片
    val businessPhotoS2: String?,
    // 商户所在市
    val cityCode: String?,
    // 商户所在区
    val districtCode: String?,
    // 法人信息
    val legalPersonInfo: LegalPersonInfo?,
    // 商户地址 经度,纬度
    val location: String?,
    // 商户经营类目
    val mcc: String?,
    // 商户所在省
    val provinceCode: String?,
    // 门店场景
    val scene: String?,
)
