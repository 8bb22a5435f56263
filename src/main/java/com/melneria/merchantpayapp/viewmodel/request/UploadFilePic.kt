/*
 * Uploads a picture by passing the RequestBodyEntity to apiService.uploadFile and returns the
 * upload result.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.response.ResponseFileUploadEntity

/**
 * 上传图片
 */
suspend fun uploadFilePic(requestBodyEntity: RequestBodyEntity): BaseResponse<ResponseFileUploadEntity> {
    // Exceptions from uploadFile are not caught here.
    return apiService.uploadFile(requestBodyEntity)
}
