/*
 * Pairs a nullable merchant id with a nullable dispatch order type.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestDispatchCountEntity(
    val merchantId:String?,
    val dispatchOrderType:String?,
)
