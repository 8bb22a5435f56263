package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.response.ResponseDevicePolicyEntity

/**
 * 设备策略查询
 */
suspend fun queryDevicePolicy(requestBodyEntity: RequestBodyEntity): BaseResponse<ResponseDevicePolicyEntity> =
    apiService.queryDevicePolicy(requestBodyEntity)
