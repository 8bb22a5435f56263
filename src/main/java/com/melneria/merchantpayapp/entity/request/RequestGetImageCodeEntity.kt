/*
 * Pairs a mobile number with a type string; both may be null.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestGetImageCodeEntity (
    val mobile:String?,
    val type:String?
)
