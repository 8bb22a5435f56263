/*
 * Passes a user login body to apiService and returns its login response; nothing here catches
 * failures.
 */
package com.melneria.merchantpayapp.viewmodel.request

import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyUserEntity
import com.melneria.merchantpayapp.entity.response.ResponseLoginEntity

suspend fun login(requestBodyEntity: RequestBodyUserEntity): ResponseLoginEntity {
    return apiService.login(requestBodyEntity)
}
