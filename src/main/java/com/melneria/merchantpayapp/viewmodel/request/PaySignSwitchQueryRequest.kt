package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.response.ResponsePaySignSwitchEntity

/**
 * 支付签约开关查询
 */
suspend fun getPaySignSwitchQuery(requestBodyEntity: RequestBodyEntity): BaseResponse<ResponsePaySignSwitchEntity> =
    apiService.getPaySignSwitchQuery(requestBodyEntity)
