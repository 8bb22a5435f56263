/*
 * Forwards a card name query to the shared apiService.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.response.ResponseCardInfoEntity

/**
 * The body goes through unchanged and the BaseResponse wrapper is returned as is, so the caller
 * must check it and handle any exception.
 */
suspend fun queryCardName(requestBodyEntity: RequestBodyEntity): BaseResponse<ResponseCardInfoEntity> =
    apiService.queryCardName(requestBodyEntity)
