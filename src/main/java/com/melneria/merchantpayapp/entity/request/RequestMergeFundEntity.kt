/*
 * Only txnDetailList is var, so it can be replaced after construction.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestMergeFundEntity(
    val merchantId: String?,
    var txnDetailList: List<String>?
)
