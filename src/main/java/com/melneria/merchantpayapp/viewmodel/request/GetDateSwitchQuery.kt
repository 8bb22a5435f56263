/*
 * Suspending wrapper that forwards a request body to apiService.getPaySignSwitchQuery and returns
 * its BaseResponse.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.response.ResponsePaySignSwitchEntity

// 签名查询
internal suspend fun getDateSwitchQuery(requestBodyEntity: RequestBodyEntity): BaseResponse<ResponsePaySignSwitchEntity> {
    // The endpoint method is getPaySignSwitchQuery, not a name matching this function, so search
    // for that name when tracing the call.
    return apiService.getPaySignSwitchQuery(requestBodyEntity)
}
