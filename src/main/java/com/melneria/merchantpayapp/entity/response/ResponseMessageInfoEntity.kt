/*
 * Wraps a nullable list of message info entries, so callers must handle null.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseMessageInfoEntity(
    val messageInfos:List<MessageInfoEntity>?
)
