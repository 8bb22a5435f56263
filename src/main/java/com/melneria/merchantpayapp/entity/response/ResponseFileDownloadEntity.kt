package com.melneria.merchantpayapp.entity.response

/**
 * 文件下载实体类
 * @param buffer string 文件在fss中的唯一标识  根据v2接口返回拼接  示例值(fss-xxxxxxxxxx-buff)
 * @param fileName string 文件名称  示例值(FL20221104131015089153269460.mp4)
 * @param fileType string 文件类型  示例值(mp4)
 */
data class ResponseFileDownloadEntity(
    val buffer: String?,
    val fileName: String?,
    val fileType: String?
)
