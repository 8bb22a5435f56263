package com.melneria.merchantpayapp.entity.request

/**
 * @ClassName : RequestAddressSupportEntity
 */
data class RequestAddressSupportEntity(val merType: String?)
