/*
 * Forwards an ID card OCR request to the shared apiService.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.response.IDCardRepModel

/**
 * Passes the body through unchanged and catches nothing, so any exception reaches the suspending
 * caller.
 */
suspend fun idCardOcrRequest(requestBodyEntity: RequestBodyEntity): BaseResponse<IDCardRepModel> =
    apiService.getIdCardOCRInfo(requestBodyEntity)
