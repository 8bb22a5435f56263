/*
 * Suspending wrapper that passes a request body to apiService and returns its JSON result inside
 * BaseResponse.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import org.json.JSONObject

// 修改绑定信息
internal suspend fun changeSettleCard(requestBodyEntity: RequestBodyEntity): BaseResponse<JSONObject> {
    // This is the same call as in authCreditCardSign, so any difference in behaviour comes from
    // the body.
    return apiService.notCheckCommonRequest(requestBodyEntity)
}
