/*
 * Calls apiService.getIdCardOCRInfo with the request body and returns the IDCardRepModel response.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.response.IDCardRepModel

suspend fun getIdCardOcrResult(
    requestBodyEntity: RequestBodyEntity
): BaseResponse<IDCardRepModel> {
    // No parsing or checks happen here, so callers read the BaseResponse themselves.
    return apiService.getIdCardOCRInfo(requestBodyEntity)
}
