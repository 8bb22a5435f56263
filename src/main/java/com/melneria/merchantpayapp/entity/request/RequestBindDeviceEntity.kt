/*
 * Carries the merchant ID, terminal ID and device serial code for binding a device.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestBindDeviceEntity(
    val merchantId: String?,
    val terminalId: String?,
    val snCode: String?,
)
