/*
 * Groups four nullable strings: merchant id, terminal id, target merchant id and sn.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestChangeStoreEntity(val merchantId: String?, val terminalId: String?, val targetCupsMerId: String?, val sn: String?)
