/*
 * Suspending wrapper that passes a request body to apiService and returns its JSON result inside
 * BaseResponse.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import org.json.JSONObject

// 授权+绑卡
internal suspend fun authCreditCardSign(requestBodyEntity: RequestBodyEntity): BaseResponse<JSONObject> {
    // changeSettleCard and deleteSettleCard make the same call, so only the body passed in sets
    // them apart.
    return apiService.notCheckCommonRequest(requestBodyEntity)
}
