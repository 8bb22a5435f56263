/*
 * Suspending wrapper that passes a request body to apiService and returns its JSON result inside
 * BaseResponse.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import org.json.JSONObject

// 删除绑定卡
internal suspend fun deleteSettleCard(requestBodyEntity: RequestBodyEntity): BaseResponse<JSONObject> {
    // There is no try/catch here, so any exception from the call reaches the caller.
    return apiService.notCheckCommonRequest(requestBodyEntity)
}
