/*
 * Sends a set-login-password body through apiService and returns the JSON-wrapped reply unchanged.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import org.json.JSONObject

suspend fun setLoginPassWord(requestBodyEntity: RequestBodyEntity): BaseResponse<JSONObject> {
    // Same call as resetPassword; only the body differs.
    return apiService.notCheckCommonRequest(requestBodyEntity)
}
