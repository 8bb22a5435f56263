/*
 * Suspending pass-through sending a request body to apiService for a JSONObject response.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import org.json.JSONObject

suspend fun forgetPassword(
    requestBodyEntity: RequestBodyEntity
): BaseResponse<JSONObject> {
    // Shares notCheckCommonRequest with checkElement, so only the request body differs between the
    // two.
    return apiService.notCheckCommonRequest(requestBodyEntity)
}
