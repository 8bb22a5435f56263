/*
 * Suspends while apiService.startIdCardVerify processes the request body, then hands back the
 * untyped JSONObject response as is.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import org.json.JSONObject

/**
 * Has no try/catch, so network or parsing exceptions thrown by apiService propagate to whoever
 * launched this.
 */
suspend fun startIdCardVerify(entity: RequestBodyEntity): BaseResponse<JSONObject> {
    return apiService.startIdCardVerify(entity)
}
