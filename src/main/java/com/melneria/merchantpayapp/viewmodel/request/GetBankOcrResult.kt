/*
 * Calls apiService.getBankCardOCRInfo with the request body and returns its BankCardRepModel
 * response.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.response.BankCardRepModel

suspend fun getBankOcrResult(
    requestBodyEntity: RequestBodyEntity
): BaseResponse<BankCardRepModel> {
    // The body goes through unchanged, and no errors are caught here.
    return apiService.getBankCardOCRInfo(requestBodyEntity)
}
