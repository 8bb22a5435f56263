/*
 * Holds the standard-store form state and turns it into the BusinessLicInfo request.
 * StandardStoreInfo gathers licence, ID card, scene photo and MCC fields, mostly defaulting to
 * empty strings, so it can start blank and be filled step by step. The top-level
 * tempStandardStoreInfo variable can hold one such object between screens. toBusinessLicInfo reads
 * it to build the nested legal-person and licence records.
 */
package com.melneria.merchantpayapp.ui.user

import com.luck.picture.lib.entity.LocalMedia
import com.melneria.merchantpayapp.entity.request.BusinessLicInfo
import com.melneria.merchantpayapp.entity.request.BusinessLicenseInfo
import com.melneria.merchantpayapp.entity.request.LegalPersonInfo
import com.melneria.merchantpayapp.entity.response.ResponseBusinessInfoEntity

//启动标准化小店增件的请求码
const val OPEN_STANDARD_STORE_AT_REGISTER = 19920
//便捷营业执照的开通标准小店信息存放变量
var tempStandardStoreInfo: StandardStoreInfo? = null
/**
 * 自营的营业执照提交的参数类型转换
 */
fun StandardStoreInfo.toBusinessLicInfo(): BusinessLicInfo {
    // The address parts are ordered province, city, county, then detail. Each part is null when
    // licenceResult is null.
    val addressStrings = arrayOf(licenceResult?.provinceDesc, licenceResult?.cityDesc, licenceResult?.countyDesc, licenceResult?.address)
    // Null or empty parts are dropped before joining. For example, province "A", city null, county
    // "C" and detail "D" give "A-C-D", and an all-missing address gives an empty string.
    val licenseAddress = addressStrings.filter { null != it && it.isNotEmpty() }.joinToString(separator = "-")
    val provinceCode = licenceResult?.province
    val cityCode = licenceResult?.city
    val districtCode = licenceResult?.county
    // Every conversion sends the same MCC type, whatever merchantMcc holds.
    val mccType = "3"
    // An end date containing "长期" is replaced by "9999-12-31", and any other end date is passed
    // through unchanged.
    val legalPersonInfo = LegalPersonInfo(idCardValidDateBegin, idCardBackFssId, idCardFrontFssId, idCardNumber, idCardName, idCardProfessionId, idCardValidDateEnd.let {
        if(it.contains("长期")) "9999-12-31" else it
    })
    // The handle and cancel dates lose their dashes, so a value in the form yyyy-MM-dd becomes
    // yyyyMMdd. A missing licenceResult or date stays null.
    val businessLicenseInfo = BusinessLicenseInfo(licenceResult?.legaName, licenseFssId, licenceResult?.businessRegno,
            licenceResult?.handleDate?.replace("-", ""), licenceResult?.merchantName, merchantNameAbbr, licenceResult?.cancelDate?.replace("-", ""))
    // location and merchantMcc are copied from this object as they are. The province, city and
    // district codes may be null when licenceResult is null.
    return BusinessLicInfo(licenseAddress, businessLicenseInfo, scene1FssId, scene2FssId, cityCode,
            districtCode, legalPersonInfo, location, merchantMcc, provinceCode, mccType)
}

/**
 * The media lists stay null until the caller assigns them, unlike the string fields, which default
 * to empty.
 */
data class StandardStoreInfo(
    var mobile: String = "",
    var bankCardNo: String = "",
    var bankCardHolderName: String = "",
    var location: String? = "",
    var licenseFssId: String = "", //营业执照fssFileId
    var licenseImg: String = "", //营业执照地址
    var merchantMcc: String = "", //经营类目
    var merchantMccName: String = "", //经营类目名称
    var merchantNameAbbr: String = "", //主体简称
    var licenceResult: ResponseBusinessInfoEntity? = null,
    var idCardFrontFssId: String = "", //法人身份证正面FSS ID
    var idCardFrontPic: String = "", //法人身份证正面图片
    var idCardBackFssId: String = "", //法人身份证反面FSS ID
    var idCardBackPic: String = "", //法人身份证反面图片
    var idCardName: String = "",
    var idCardNumber: String = "",
    var idCardValidDateBegin: String = "",
    var idCardValidDateEnd: String = "",
    var idCardProfessionId: String = "",
    var idCardProfessionName: String = "",
    var scene2FssId: String = "", //场景图2 图片编号
    var scene2Pic: String = "", //场景图2 图片地址
    var scene1FssId: String = "", //场景图1 图片编号
    var scene1Pic: String = "", //场景图1 图片地址
    var businessMediaList1: ArrayList<LocalMedia>? = null,
    var businessMediaList2: ArrayList<LocalMedia>? = null,
    var licenseMediaList: ArrayList<LocalMedia>? = null,
    var idCardMediaList1: ArrayList<LocalMedia>? = null,
    var idCardMediaList2: ArrayList<LocalMedia>? = null
)
