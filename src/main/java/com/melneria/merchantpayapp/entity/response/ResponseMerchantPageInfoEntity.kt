/*
 * Bundles rate parameters, merchant info and a phone-change flag; each may be null.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseMerchantPageInfoEntity(
    val rateParam: ResponseRateParamEntity?,
    val merchantInfo: ResponseMerchantInfoEntity?,
    val modifyPhoneNoFlag: String?
)
