package com.melneria.merchantpayapp.entity.request

/**
 * @ClassName : LicenseCodeVerifyingRequest
 * @Description : Input parameters of license interface
 */
data class LicenseCodeVerifyingRequest(val businessRegno: String, val merchantId: String)
