package com.melneria.merchantpayapp.entity.response

/**
 * description ： mcc
 */
data class MccConfig(
    val frontBusinessScope: String?,
    val mcc: String?
)
