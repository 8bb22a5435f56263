package com.melneria.merchantpayapp.entity.request

/**
 * @ClassName : RequestAuthDoubleEntity
 * @Description : Authentication submission video related input parameters
 */
data class RequestAuthDoubleEntity (
    val merchantId: String?,val snCode: String,val recordingMsg: String?,
                               val policyId: String,val operatorType: String
)
