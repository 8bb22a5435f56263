/*
 * Pairs nullable merchantId and location strings; the data class supplies equality and copy.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestUpdateLocationEntity (
    val merchantId:String?,
    val location:String?,
){}
