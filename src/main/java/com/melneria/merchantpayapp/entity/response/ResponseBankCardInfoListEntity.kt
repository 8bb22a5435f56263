/*
 * Wraps a nullable list of BankCardInfoListEntity items, so null must be checked before iterating.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseBankCardInfoListEntity(
    val bankCardInfoList:List<BankCardInfoListEntity>?
)
