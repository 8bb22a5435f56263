/*
 * Holds merchant account data from a response. Every field is a nullable String, so flags, status,
 * codes and URLs arrive as text, and callers must handle absent values.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseMerchantInfoEntity(
    val authCreditCard: String?,
    val terminalId: String?,
    val authIdCard: String?,
    val merchantId: String?,
    val authDouble: String?,
    val reachCashBackType: String?,
    val authMerchant: String?,
    val authFace: String?,
    val snCode: String?,
    val authDoubleFlag: String?,
    val name: String?,
    val idCardNo: String?,
    val idCardFrontUrl: String?,
    val status: String?,
    val levelCode: String?,
    val merchantName: String?,
    val busiFileFlag: String?,
    val frontBusinessScope: String?
)
