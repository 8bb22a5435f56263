package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.response.ResponseBusinessInfoEntity

/**
 * 校验营业执照编码
 */
suspend fun verifyLicenseCodeByMobile(requestBodyEntity: RequestBodyEntity): BaseResponse<ResponseBusinessInfoEntity> {
    // Same as verifyLicenseCodeByMerchantId: both call getBusinessOCRInfo, so results differ
    // only by the request body passed.
    return apiService.getBusinessOCRInfo(requestBodyEntity)
}
