/*
 * Holds login session data; only the device number may be null.
 */
package com.melneria.merchantpayapp.entity.request

data class UserInfoBean(
    val deviceId: String?, //设备编号
    val loginToken: String, //登录token
    val userName: String //登录账号
)
