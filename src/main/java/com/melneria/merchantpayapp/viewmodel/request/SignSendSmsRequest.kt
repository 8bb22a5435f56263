package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.response.ResponseAuthSignSmsEntity

/**
 * 签约发送短信接口
 */
suspend fun getSignSendSms(requestBodyEntity: RequestBodyEntity): BaseResponse<ResponseAuthSignSmsEntity> =
    apiService.getAuthSignSendSms(requestBodyEntity)
