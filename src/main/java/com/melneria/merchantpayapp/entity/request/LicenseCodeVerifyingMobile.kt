package com.melneria.merchantpayapp.entity.request

/**
 * @ClassName : LicenseCodeVerifyingMobile
 * @Description : Input parameters of mobile phone number interface
 */
data class LicenseCodeVerifyingMobile(val businessRegno: String, val mobile: String)
