package com.melneria.merchantpayapp.entity.response

/**
 * 删除文件返回数据类
 * id String false 主键id
 * fileId String false 文件id
 * fileType String false 文件类型
 */
data class ResponseDeleteFileEntity(
    val id: String?,
    val fileId: String?,
    val fileType: String?
)
