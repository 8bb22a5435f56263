/*
 * Submits an increase-store body through apiService's common request and returns its message
 * entity.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.response.ResponseCommonMsgEntity

suspend fun submitIncreaseStore(requestBodyEntity: RequestBodyEntity): ResponseCommonMsgEntity {
    // Failures reach the caller, since nothing here catches them.
    return apiService.getCommonRequest(requestBodyEntity)
}
