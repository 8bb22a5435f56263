package com.melneria.merchantpayapp.entity.response

/**
 * 返回实体
 * @param mccConfigs 商户经营类目信息
 */
data class ResponseMccListEntity(
    val mccConfigs: List<MccConfig>?
)
