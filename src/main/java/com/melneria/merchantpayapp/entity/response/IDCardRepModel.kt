/*
 * Identity card fields: idNumber, both validity dates and the desensitized id and name may be
 * null, while every other field is required.
 */
package com.melneria.merchantpayapp.entity.response

data class IDCardRepModel(
    val name: String,
    val idNumber: String?,
    val gender: String,
    val nation: String,
    val birthday: String,
    val agency: String,
    val validDateBegin: String?,
    val validDateEnd: String?,
    val address: String,
    val channel: String,
    val fssId: String,
    val idNumberDeSensitized: String?,
    val nameDeSensitized: String?,
)
