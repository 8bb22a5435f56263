/*
 * Holds an account, a new password, a validation code and a device type, all nullable strings.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestForgetPasswordEntity (

    //用户账号
    val userAccount:String?,
    //新密码
    val newPwd:String?,
    //效验码
    val validateCode:String?,
    //设备类型
    val deviceType:String?
)
