/*
 * Submits store qualification data via apiService.getCommonRequest.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.response.ResponseCommonMsgEntity

/**
 * 提交门店资质资料
 */
suspend fun submitStoreQualification(requestBodyEntity: RequestBodyEntity): ResponseCommonMsgEntity {
    // The result is returned bare, not wrapped in BaseResponse like the other calls here.
    return apiService.getCommonRequest(requestBodyEntity)
}
