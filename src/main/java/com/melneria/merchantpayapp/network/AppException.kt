package com.melneria.merchantpayapp.network

/**
 * Failure of a request: a business error (the response's code and message) or a thrown error.
 */
class AppException(val errCode: String, val errorMsg: String, cause: Throwable? = null) :
    Exception(errorMsg, cause) {

    /**
     * From a thrown error: errCode is empty, errorMsg the error's message.
     */
    constructor(e: Throwable) : this("", e.message ?: e.toString(), e)
}
