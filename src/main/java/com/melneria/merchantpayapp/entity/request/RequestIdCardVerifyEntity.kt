/*
 * Carries a merchant's ID card fields as one value; every field may be null except address and
 * idCardBackFssId.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestIdCardVerifyEntity(
    val merchantId: String?,
    val name: String?,
    val idCardNo: String?,
    val validDateBegin: String?,
    val validDateEnd: String?,
    val address: String,
    val vocation: String?,
    val workUnit: String?,
    val idCardFssId: String?,
    val idCardBackFssId: String
)
