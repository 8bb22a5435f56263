/*
 * Holds a merchant's supplementary business details: two business photos, plus optional store,
 * region, category and UnionPay identifiers.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestBusinessSupplementEntity(
    val merchantId: String?,
    val businessPhotoS1: String?,
    val businessPhotoS2: String?,
    val scene: String? = "",
    /** 终端号*/
    val terminalId: String? = "",
    /** 店铺名*/
    val storeName: String? = "",
    /** 省份编码*/
    val provinceCode: String? = "",
    /** 城市编码*/
    val cityCode: String? = "",
    /** 区域编码*/
    val districtCode: String? = "",
    /** 营业地址*/
    val businessAddress: String? = "",
    /** MCC号*/
    val mcc: String? = "",
    /** MCC名*/
    val mccBuisAlisa: String? = "",
    /** 商户属性*/
    val location: String? = "",
    /** 法定代表人*/
    val merchantLegalName: String? = "",
    /** 银联商户号*/
    val cupsMerId: String? = "",
    /** 银联终端号*/
    val cupsTerId: String? = "",
)
