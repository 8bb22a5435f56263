/*
 * Suspending wrapper that hands a request body to apiService.operateDevice and returns its result.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.response.ResponseBindDeviceEntity

// 换绑设备
internal suspend fun changeBindDevice(requestBodyEntity: RequestBodyEntity): ResponseBindDeviceEntity {
    // Unlike the other wrappers here, this result is a ResponseBindDeviceEntity with no
    // BaseResponse around it.
    return apiService.operateDevice(requestBodyEntity)
}
