/*
 * Forwards a verification-code request body to apiService and returns the JSON-wrapped reply
 * unchanged.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import org.json.JSONObject

suspend fun getVerifyCode(requestBodyEntity: RequestBodyEntity): BaseResponse<JSONObject> {
    // Same call as the logoff and password wrappers; only the body differs.
    return apiService.notCheckCommonRequest(requestBodyEntity)
}
