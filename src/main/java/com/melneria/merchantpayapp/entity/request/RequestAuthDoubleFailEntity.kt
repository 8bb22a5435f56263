package com.melneria.merchantpayapp.entity.request

/**
 * @ClassName : RequestAuthDoubleFailEntity
 * @Description : Input parameters for reporting authentication failure
 */
data class RequestAuthDoubleFailEntity (
    val merchantId: String?,
    val snCode: String?,
    val orderNo: String?,
    val policyId: String?
)
