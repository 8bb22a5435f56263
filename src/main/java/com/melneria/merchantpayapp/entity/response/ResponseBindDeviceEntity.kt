/*
 * Envelope with nullable rspCode and rspMsg plus a nullable ResponseBindDeviceData payload.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseBindDeviceEntity(
    val rspCode:String?,
    val rspMsg:String?,
    val data:ResponseBindDeviceData?
)
