/*
 * Sends the request body through apiService.notCheckCommonRequest, the same call used by several
 * sibling functions, and returns the JSONObject response.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import org.json.JSONObject

suspend fun updateCardSign(entity: RequestBodyEntity): BaseResponse<JSONObject> {
    return apiService.notCheckCommonRequest(entity)
}
