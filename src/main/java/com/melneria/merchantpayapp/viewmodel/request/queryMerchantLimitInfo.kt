/*
 * Suspends while apiService.queryLimitInfo handles the given request body, then returns its typed
 * limit response unchanged; exceptions reach the caller's coroutine.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.response.ResponseLimitQueryEntity

suspend fun queryMerchantLimitInfo(entity: RequestBodyEntity): BaseResponse<ResponseLimitQueryEntity> {
    return apiService.queryLimitInfo(entity)
}
