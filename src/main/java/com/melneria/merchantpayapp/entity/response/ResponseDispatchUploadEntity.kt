package com.melneria.merchantpayapp.entity.response

/**
 * 派单上传附件接口返回数据类
 * fileId 返回的附件位置
 * material 附件大分类代码
 */
data class ResponseDispatchUploadEntity(
    val fileId: String?,
    val material: String?
)
