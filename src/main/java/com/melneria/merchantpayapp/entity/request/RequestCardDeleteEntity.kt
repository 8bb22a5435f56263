/*
 * Names the merchant and the card record id to delete.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestCardDeleteEntity(
    val merchantId: String?,
    val id: String?,
)
