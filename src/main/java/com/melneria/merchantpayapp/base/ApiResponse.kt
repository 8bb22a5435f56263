/*
 * Adapts a server reply to BaseResponse: success comes from rspCode, the payload passes through,
 * and one message is picked from the reply's text fields.
 */
package com.melneria.merchantpayapp.base

data class ApiResponse<T>(
    val rspCode: String?,
    val rspMsg: String?,
    val errorMsg: String?,
    val data: T?
) : BaseResponse<T>() {

    /**
     * Only the exact code "0000" means success, so a null code fails.
     */
    override val isSuccess: Boolean
        get() = rspCode == "0000"


    override val responseCode: String
        get() = rspCode ?: ""

    override val responseData: T?
        get() = data

    override val responseMsg: String
        get() {
            var responseMsg: String? = null

            // rspMsg wins over errorMsg, and empty strings count as absent.
            if (!rspMsg.isNullOrEmpty()) {
                responseMsg = rspMsg
            } else if (!errorMsg.isNullOrEmpty()) {
                responseMsg = errorMsg
            } else {
                // Fallback message when the server sent neither rspMsg nor errorMsg
                responseMsg = "\u7cfb\u7edf\u7e41\u5fd9"
            }

            return responseMsg
        }
}
