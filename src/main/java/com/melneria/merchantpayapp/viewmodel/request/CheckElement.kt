/*
 * Forwards a request body to apiService and returns the raw JSONObject response.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import org.json.JSONObject

suspend fun checkElement(
    requestBodyEntity: RequestBodyEntity
): BaseResponse<JSONObject> {
    // Nothing is caught here, so any exception from the call reaches the caller.
    return apiService.notCheckCommonRequest(requestBodyEntity)
}
