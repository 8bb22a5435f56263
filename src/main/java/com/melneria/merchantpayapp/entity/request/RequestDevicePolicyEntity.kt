/*
 * Holds merchant, serial code, terminal and operator type; only terminalId and operatorType must
 * be non-null.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestDevicePolicyEntity(
    val merchantId:String?,
    val snCode:String?,
    val terminalId: String,
    val operatorType: String //操作人员类型
)
