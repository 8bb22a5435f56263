/*
 * Wraps a nullable list of CardProtocolEntity items returned in a response.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseCardProtocolEntity(
    val infoList: List<CardProtocolEntity>?

)
