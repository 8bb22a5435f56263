package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.response.ResponseCardDetailEntity

/**
 * 卡详细信息查询
 */
suspend fun queryCardDetail(requestBodyEntity: RequestBodyEntity): BaseResponse<ResponseCardDetailEntity> =
    apiService.queryCardDetail(requestBodyEntity)
