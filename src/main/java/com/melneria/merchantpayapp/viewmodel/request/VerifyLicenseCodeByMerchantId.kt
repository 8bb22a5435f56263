package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.response.ResponseBusinessInfoEntity

/**
 * 校验营业执照编码
 */
suspend fun verifyLicenseCodeByMerchantId(requestBodyEntity: RequestBodyEntity): BaseResponse<ResponseBusinessInfoEntity> {
    // Same call as verifyLicenseCodeByMobile, so what gets checked depends only on what
    // requestBodyEntity contains.
    return apiService.getBusinessOCRInfo(requestBodyEntity)
}
