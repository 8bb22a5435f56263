/*
 * Pairs merchantId with a MutableList whose contents stay changeable despite val.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestTradeConfigEntity(
    val merchantId:String?,
    val configKeyList:MutableList<String>?,
){}
