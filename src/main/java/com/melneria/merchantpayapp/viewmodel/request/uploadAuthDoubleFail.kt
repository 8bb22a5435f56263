/*
 * Passes the request body to apiService.notCheckCommonRequest inside a coroutine and returns the
 * resulting JSONObject response unchanged.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import org.json.JSONObject

/**
 * Identical in body to the other notCheckCommonRequest wrappers; only the entity's contents differ
 * between them.
 */
suspend fun uploadAuthDoubleFail(entity: RequestBodyEntity): BaseResponse<JSONObject> {
    return apiService.notCheckCommonRequest(entity)
}
