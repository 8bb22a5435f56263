package com.melneria.merchantpayapp.entity.response

/**
 * 返回实体
 * @param allowStandardStore String 是否允许选择标准门店，10 允许，20 不允许
 * @param businessPhotoFlag String 是否需要营业场所照片 10需要 20不需要
 * @param businessScopeFlag String 是否需要经营范围 10需要  20 不需要
 */
data class ResponseMccShowEntity(
    val businessScopeFlag: String?,
    val businessPhotoFlag: String?,
    val allowStandardStore: String?
)
