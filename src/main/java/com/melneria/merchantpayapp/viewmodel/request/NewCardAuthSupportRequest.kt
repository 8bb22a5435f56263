package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.response.ResponseCardSupportEntity

/**
 * 卡片支持查询
 */
suspend fun getNewCardAuthSupport(requestBodyEntity: RequestBodyEntity): BaseResponse<ResponseCardSupportEntity> =
    apiService.isSupportCard(requestBodyEntity)
