/*
 * Sends the given body to apiService's common-config query and returns the config response wrapped
 * in BaseResponse.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.response.ResponseD0CardConfigEntity

suspend fun loginOffAccountLimitDay(requestBodyEntity: RequestBodyEntity): BaseResponse<ResponseD0CardConfigEntity> {
    // Nothing is checked or mapped here, so the caller unwraps the entity itself.
    return apiService.queryCommonConfig(requestBodyEntity)
}
