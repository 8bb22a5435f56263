/*
 * Suspending wrapper that passes a request body to apiService.downLoadFile and returns the
 * file-download entity inside BaseResponse.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.response.ResponseFileDownloadEntity

// 授权下载身份证
internal suspend fun downLoadIdCardData(requestBodyEntity: RequestBodyEntity): BaseResponse<ResponseFileDownloadEntity> {
    // This function adds nothing to the body, so the caller must build it in full.
    return apiService.downLoadFile(requestBodyEntity)
}
