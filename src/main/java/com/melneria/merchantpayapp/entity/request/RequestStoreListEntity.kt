/*
 * Pairs nullable merchantId and type strings in a read-only data class.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestStoreListEntity(
    val merchantId:String?,
    val type:String?,
){}
