/*
 * Forwards a RequestBodyEntity to apiService.getBusinessOCRInfo from a coroutine and returns its
 * BaseResponse unchanged.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.response.ResponseBusinessInfoEntity

suspend fun getBusinessOcrResultByMobile(
    requestBodyEntity: RequestBodyEntity
): BaseResponse<ResponseBusinessInfoEntity> {
    // There is no try/catch here, so any exception the call throws reaches the caller.
    return apiService.getBusinessOCRInfo(requestBodyEntity)
}
