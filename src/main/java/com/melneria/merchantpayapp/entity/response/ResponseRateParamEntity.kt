/*
 * Holds fourteen values, each a nullable String, so a caller must check for null and convert the
 * text to a number before doing any arithmetic with a rate or fee.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseRateParamEntity(
    val cuRateDebit: String?,
    val discountCreditRate: String?,
    val wechatWalletRate: String?,
    val settleD0Rate: String?,
    val cuDebitMaxFeeMp: String?,
    val settleD1Rate: String?,
    val cuRateCreditMp: String?,
    val cuDebitMaxFee: String?,
    val alipayRate: String?,
    val settleD0ClpRate: String?,
    val smallDiscountRateMp: String?,
    val cuRateDebitMp: String?,
    val smallDoubleFreeRate: String?,
    val cuRateCredit: String?,
    )
