package com.melneria.merchantpayapp.entity.request

/**
 * @ClassName : RequestAddressEntity
 */
data class RequestAddressEntity(val areaCode: String?, val areaType: String?)
