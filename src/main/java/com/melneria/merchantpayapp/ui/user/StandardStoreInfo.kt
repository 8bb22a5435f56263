package com.melneria.merchantpayapp.ui.user

import com.melneria.merchantpayapp.entity.request.BusinessLicInfo
import com.melneria.merchantpayapp.entity.request.BusinessLicenseInfo
import com.melneria.merchantpayapp.entity.request.LegalPersonInfo

//启动标准化小店增件的请求码
const val OPEN_STANDARD_STORE_AT_REGISTER = 19920
//便捷营业执照的开通标准小店信息存放变量
var tempStandardStoreInfo: StandardStoreInfo? = null
/**
 * 自营的营业执照提交的参数类型转换
 */
fun StandardStoreInfo.toBusinessLicInfo(): BusinessLicInfo {
    val addressStrings = arrayOf(licenceResult?.provinceDesc, licenceResult?.cityDesc, licenceResult?.countyDesc, licenceResult?.address)
    // Null or empty parts are dropped, e.g. province "A", city null, county "", address "B" gives
    // "A-B".
    val licenseAddress = addressStrings.filter { null != it && it.isNotEmpty() }.joinToString(separator = "-")
    val provinceCode = licenceResult?.province
    val cityCode = licenceResult?.city
    val districtCode = licenceResult?.county
    val mccType = "3"
    val legalPersonInfo = LegalPersonInfo(idCardValidDateBegin, idCardBackFssId, idCardFrontFssId, idCardNumber, idCardName, idCardProfessionId, idCardValidDateEnd.let {
        // Any end date containing 长期 is sent as 9999-12-31.
        if(it.contains("长期")) "9999-12-31" else it
    })
    // Handle and cancel dates lose their hyphens, so yyyy-MM-dd becomes yyyyMMdd; null stays null.
    val businessLicenseInfo = BusinessLicenseInfo(licenceResult?.legaName, licenseFssId, licenceResult?.businessRegno,
            licenceResult?.handleDate?.replace("-", ""), licenceResult?.merchantName, merchantNameAbbr, licenceResult?.cancelDate?.replace("-", ""))
    return BusinessLicInfo(licenseAddress, businessLicenseInfo, scene1FssId, scene2FssId, cityCode,
            districtCode, legalPersonInfo, location, merchantMcc, provinceCode, mccType)
}
