package com.melneria.merchantpayapp.entity.request

/**
 * input for addStandardStore interface
 */
data class RequestAddStandardStoreEntity(
    val merchantId: String?, val mcc: String?, val provinceCode: String?, val cityCode: String?,
    val districtCode: String?, val businessPhotoS1: String?, val businessPhotoS2: String?,
    val businessAddress: String?, val location: String?, val scene: String?,
    val legalPersonInfo: LegalPersonInfoEntity?, val businessLicenseInfo: BusinessLicenseInfoEntity?
)
