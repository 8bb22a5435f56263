/*
 * Holds eight nullable string fields, including imageBuffer and fileSize, with no defaults, so
 * each must be passed.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestSignNameEntity(
    val merchantId: String?,
    val snCode:String?,
    val signType: String?,
    val imageBuffer:String?,
    val policyId:String?,
    val fileName:String?,
    val fileType:String?,
    val fileSize:String?)
