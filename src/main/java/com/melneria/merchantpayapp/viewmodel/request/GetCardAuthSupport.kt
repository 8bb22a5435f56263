/*
 * Suspending wrapper that sends a request body to apiService.isSupportCard and returns the
 * card-support entity inside BaseResponse.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.response.ResponseCardSupportEntity

// 选卡与支持认证
internal suspend fun getCardAuthSupport(requestBodyEntity: RequestBodyEntity): BaseResponse<ResponseCardSupportEntity> {
    // Exceptions from the call are not caught here and propagate to the caller.
    return apiService.isSupportCard(requestBodyEntity)
}
