/*
 * Holds a receipt image as a nullable string buffer.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseTradeReceiptEntity(
    val imgBuffer: String?
)
