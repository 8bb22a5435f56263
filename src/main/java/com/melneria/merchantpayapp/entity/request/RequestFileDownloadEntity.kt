/*
 * Wraps a single nullable file ID as the only field.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestFileDownloadEntity (
    //文件ID
    val fssId:String?
)
