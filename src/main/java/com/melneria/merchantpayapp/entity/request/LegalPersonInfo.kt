/*
 * Holds a person's name, profession, ID card number, card fssIds and validity times, all nullable.
 */
package com.melneria.merchantpayapp.entity.request

data class LegalPersonInfo(
    val effectTime:String?,
    val  idCardBackFssId:String?,
    val  idCardFrontFssId:String?,
    val  idCardNo:String?,
    val  name:String?,
    val  profession:String?,
    val validTime:String?
)
