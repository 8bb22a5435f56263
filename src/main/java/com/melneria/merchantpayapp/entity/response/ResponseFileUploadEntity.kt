package com.melneria.merchantpayapp.entity.response

/**
 * 文件上传完成后获取到的实体
 * @param fssId string 文件在fss中的唯一标识  示例值(fss-xxxxxxx-fss)
 * @param fileName string 文件名称  示例值(FL20221104131015089153269460.mp4)
 * @param fileType string 文件类型  示例值(mp4)
 */
data class ResponseFileUploadEntity(
    val fssId: String?,
    val fileName: String?,
    val fileType: String?
)
