package com.melneria.merchantpayapp.entity.response

/**
 * 商户信息获取
 */
data class ResponseStoreInfoEntity(
    val cupsMerId: String?,
    val cupsTerId: String?,
    val merchantId: String?,
    val terminalId: String?,
    val mcc: String?,
    val businessAddress: String?,
    val storeName: String?,
    val receiptTypeName: String?,
    val remainChangeCount: Int?,
    val businessAddressScript: String?,
    val businessPhotoS1: String?,
    val businessPhotoS1Url: String?,
    val businessPhotoS2: String?,
    val businessPhotoS2Url: String?,
    val changeSceneScript: String?,
    val provinceCode: String?,
    val cityCode: String?,
    val districtCode: String?,
    val sn: String?,
    val reportFlag: String?,//是否需要上报额度（含上报结果，未上报状态，上报失败状态）
    val reportSwitch: String?,//是否显示风管，0-隐藏，1-显示
    val modifyMccSwitch: String?,//是否允许修改mcc，0-不允许，1-允许
    val notSupportProvinceList: List<String>?,//新蓝海地址不支持的省份列表
    val notSupportCityList: List<String>?,//新蓝海地址不支持的省市列表
    val detailAddress: String?,//企业经营地址
    val merchantLegalName: String?,//企业法人名称
    val modifyMerNameTimes: String?,//修改商户名称可修改的次数
    val modifyMccTimes: String?,//修改mcc可修改的次数
    val merProvinceCode: String?,//企业经营地址-省
    val merCityCode: String?,//企业经营地址-市
    val merDistrictCode: String?,//企业经营地址-区
    val merDetailAddress: String?,//企业经营地址-详细
    val merBusinessAddress: String?,//企业经营地址-行政编码
    val frontBusinessScope: String?,//企业前置经营范围
    )
