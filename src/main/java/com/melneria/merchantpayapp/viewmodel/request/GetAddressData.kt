/*
 * Fetches a list of ProvinceAddressEntity from apiService for the given request body.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.response.ProvinceAddressEntity

suspend fun getAddressData(
    requestBodyEntity: RequestBodyEntity
): BaseResponse<List<ProvinceAddressEntity>> {
    // The list is returned as is, and nothing is caught, so exceptions reach the caller.
    return apiService.getAddressList(requestBodyEntity)
}
