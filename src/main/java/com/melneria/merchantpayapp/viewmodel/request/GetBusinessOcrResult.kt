package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.response.ResponseBusinessInfoEntity

/**
 * Shares getBusinessOCRInfo with getBusinessOcrResultByMobile, so both behave alike for the
 * same requestBodyEntity.
 */
suspend fun getBusinessOcrResult(
    requestBodyEntity: RequestBodyEntity
): BaseResponse<ResponseBusinessInfoEntity> {
    return apiService.getBusinessOCRInfo(requestBodyEntity)
}
