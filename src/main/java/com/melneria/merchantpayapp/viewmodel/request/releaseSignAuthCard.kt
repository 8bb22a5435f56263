/*
 * Forwards the given request body to apiService.notCheckCommonRequest and returns its JSONObject
 * response without reading or checking it.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import org.json.JSONObject

/**
 * The entity is the only argument passed on, so it alone tells this call apart from other
 * notCheckCommonRequest calls.
 */
suspend fun releaseSignAuthCard(entity: RequestBodyEntity): BaseResponse<JSONObject> {
    return apiService.notCheckCommonRequest(entity)
}
