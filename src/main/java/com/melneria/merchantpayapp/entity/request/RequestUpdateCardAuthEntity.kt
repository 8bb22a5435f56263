/*
 * Bundles seven nullable string fields in a read-only data class with generated equality and copy.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestUpdateCardAuthEntity (
    val merchantId:String?,
    val mobileNo:String?,
    val verifyCode:String?,
    val authScene:String?,
    val operateType:String?,
    val id:String?,
    val agreeUnionRise:String?,
){}
