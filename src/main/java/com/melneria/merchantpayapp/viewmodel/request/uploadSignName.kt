/*
 * Forwards the request body to apiService.notCheckCommonRequest and returns the JSONObject
 * response; exceptions are left to the calling coroutine.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import org.json.JSONObject

/**
 * Shares its body with the other notCheckCommonRequest wrappers, so the entity alone carries the
 * signature data.
 */
suspend fun uploadSignName(entity: RequestBodyEntity): BaseResponse<JSONObject> {
    return apiService.notCheckCommonRequest(entity)
}
