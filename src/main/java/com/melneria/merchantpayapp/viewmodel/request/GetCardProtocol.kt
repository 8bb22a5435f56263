/*
 * Suspending wrapper that forwards a request body to apiService.getCardProtocol and returns its
 * BaseResponse.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.response.ResponseCardProtocolEntity

// 查询协议
internal suspend fun getCardProtocol(requestBodyEntity: RequestBodyEntity): BaseResponse<ResponseCardProtocolEntity> {
    // The function is internal, so only code in the same module can call it.
    return apiService.getCardProtocol(requestBodyEntity)
}
