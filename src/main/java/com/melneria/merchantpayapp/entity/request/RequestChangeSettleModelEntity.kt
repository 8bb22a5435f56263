/*
 * Holds a merchant id and billing type; only the billing type can be reassigned after
 * construction.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestChangeSettleModelEntity(val merchantId: String?, var toChangeBillingType: String?)
