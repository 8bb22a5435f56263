/*
 * Pairs a nullable merchant id with a nullable work order id.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestD0CardDetailEntity(
    val merchantId:String?,
    val workOrderId:String?
)
