/*
 * Holds a nullable merchant id and a nullable mutable list of string keys.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestD0CardConfigEntity(
    val merchantId:String?,
    val keyList:MutableList<String>?,
)
