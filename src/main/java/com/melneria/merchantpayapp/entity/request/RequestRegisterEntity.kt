/*
 * Carries registration details as one immutable value, grouping identity, bank, account, location
 * and business fields with an optional licence object.
 */
package com.melneria.merchantpayapp.entity.request

/**
 * The Kotlin type check makes the two non-nullable fields mandatory when constructing, while every
 * remaining field can be passed as null.
 */
data class RequestRegisterEntity(
    val name: String?,
    val idCardNo: String?,
    val idCardFssId: String?,
    val bankName: String?,
    val settleCardNo: String?,
    val bankFssId: String?,
    val fileName: String, // 必填项 不能缺少
    val userAccount: String?,
    val provinceName: String?,
    val cityName: String?,
    val deviceType: String?,
    val pwd: String?,
    val bankMobilePhone: String?,
    val validateCode: String?,
    val location: String?,
    val mcc: String?,
    val businessAddress: String?,
    val businessProvinceCode: String, // 必填项 不能缺少
    val businessCityCode: String?,
    val businessDistrictCode: String?,
    val businessPhotoS1: String?,
    val businessPhotoS2: String?,
    val mccBuisAlisa: String?,
    val merType: String?,
    val businessLicInfo: BusinessLicInfo?
)
