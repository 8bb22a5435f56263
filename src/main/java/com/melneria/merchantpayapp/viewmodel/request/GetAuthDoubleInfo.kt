/*
 * Suspending wrapper that forwards a request body to apiService.getAuthDoubleInfo and returns its
 * BaseResponse.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.response.ResponseAuthDoubleEntity

// 获取双录信息
internal suspend fun getAuthDoubleInfo(requestBodyEntity: RequestBodyEntity): BaseResponse<ResponseAuthDoubleEntity> {
    // Because it is a suspend function, it can only be called from a coroutine or another suspend
    // function.
    return apiService.getAuthDoubleInfo(requestBodyEntity)
}
