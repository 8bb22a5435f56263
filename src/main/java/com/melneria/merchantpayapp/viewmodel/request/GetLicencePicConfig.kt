/*
 * Loads a CommonConfigResponse through apiService.getMerchantConfig for the given request body.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.response.CommonConfigResponse

suspend fun getLicencePicConfig(
    requestBodyEntity: RequestBodyEntity
): BaseResponse<CommonConfigResponse> {
    // Calls the general getMerchantConfig method, and nothing here is specific to licence
    // pictures.
    return apiService.getMerchantConfig(requestBodyEntity)
}
