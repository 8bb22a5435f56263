/*
 * Holds the nullable desc text carried as data inside ResponseBindDeviceEntity.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseBindDeviceData(
    val desc:String?
)
