/*
 * Sends a registration body to apiService's register call and returns its response entity
 * directly, without a BaseResponse wrapper.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.response.ResponseRegisterEntity

suspend fun register(requestBodyEntity: RequestBodyEntity): ResponseRegisterEntity {
    return apiService.register(requestBodyEntity)
}
