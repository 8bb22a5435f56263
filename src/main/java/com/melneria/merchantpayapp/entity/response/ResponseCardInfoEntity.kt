/*
 * Describes a card's type and its issuing bank by id and name.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseCardInfoEntity(
    val cardType: String?,//卡种
    val bankId: String?,//发卡行
    val bankName: String?
)
