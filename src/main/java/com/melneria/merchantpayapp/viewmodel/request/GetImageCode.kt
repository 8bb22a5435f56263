/*
 * Fetches a ResponseImageCodeEntity from apiService.getImageCode using the given request body.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.response.ResponseImageCodeEntity

suspend fun getImageCode(requestBodyEntity: RequestBodyEntity): BaseResponse<ResponseImageCodeEntity> {
    // Suspends until the call returns, and any exception reaches the caller uncaught.
    return apiService.getImageCode(requestBodyEntity)
}
