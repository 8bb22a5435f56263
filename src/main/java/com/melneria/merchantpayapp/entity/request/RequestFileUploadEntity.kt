/*
 * Carries file contents as a string with name, type and size, all nullable.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestFileUploadEntity (
    val buffer:String?,
    //文件名
    val fileName:String?,
    //文件格式
    val fileType:String?,
    val fileSize:String?
)
