package com.melneria.merchantpayapp.entity.response

//银行卡是否支持
data class ResponseCardSupportEntity(
    val result: String? = null,//是否支持
    val bankName: String? = null,//卡名称
    val unionRiseRate: String? = null,//银联费率
    val unionRiseRateDesc: String? = null,//银联费率描述
    var bankNo: String? = null
)
