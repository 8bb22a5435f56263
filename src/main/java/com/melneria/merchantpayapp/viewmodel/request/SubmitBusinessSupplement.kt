/*
 * Submits a business-supplement body through apiService's common request and returns its message
 * entity.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.response.ResponseCommonMsgEntity

suspend fun submitBusinessSupplement(requestBodyEntity: RequestBodyEntity): ResponseCommonMsgEntity {
    // Same call as submitIncreaseStore; only the body differs.
    return apiService.getCommonRequest(requestBodyEntity)
}
