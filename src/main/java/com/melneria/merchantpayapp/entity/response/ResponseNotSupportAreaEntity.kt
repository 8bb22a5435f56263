/*
 * Holds nullable province and city code lists alongside a nullable description string.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseNotSupportAreaEntity(
    val provinceCodeList: List<String>?,
    val cityCodeList: List<String>?,
    val desc: String?
)
