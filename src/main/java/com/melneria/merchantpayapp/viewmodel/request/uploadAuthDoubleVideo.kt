/*
 * Hands the request body to apiService.notCheckCommonRequest and returns its JSONObject response;
 * callers must run it in a coroutine.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import org.json.JSONObject

/**
 * Nothing here adds video data, so anything to upload must already be inside the entity.
 */
suspend fun uploadAuthDoubleVideo(entity: RequestBodyEntity): BaseResponse<JSONObject> {
    return apiService.notCheckCommonRequest(entity)
}
