/*
 * Suspends on apiService.notCheckCommonRequest with the given request body and returns the
 * JSONObject response without inspecting its content.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import org.json.JSONObject

/**
 * Any image content must already be packed into the entity, since nothing else is passed along.
 */
suspend fun uploadAuthImage(entity: RequestBodyEntity): BaseResponse<JSONObject> {
    return apiService.notCheckCommonRequest(entity)
}
