/*
 * Sends an account-logoff request body through apiService and returns the JSON-wrapped reply
 * unchanged.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import org.json.JSONObject

suspend fun loginOffAccount(requestBodyEntity: RequestBodyEntity): BaseResponse<JSONObject> {
    // Same service call as getVerifyCode; only the body differs.
    return apiService.notCheckCommonRequest(requestBodyEntity)
}
