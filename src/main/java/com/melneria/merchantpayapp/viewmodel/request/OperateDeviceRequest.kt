package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.response.ResponseBindDeviceEntity

/**
 * 设备操作
 */
suspend fun operateDevice(requestBodyEntity: RequestBodyEntity): ResponseBindDeviceEntity =
    apiService.operateDevice(requestBodyEntity)
