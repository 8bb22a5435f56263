/*
 * Pairs a nullable response code and message with a non-nullable AddStandardStoreEntity payload.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseAddStandardStoreEntity(
    val rspCode:String?,
    val rspMsg:String?,
    val data: AddStandardStoreEntity
)
