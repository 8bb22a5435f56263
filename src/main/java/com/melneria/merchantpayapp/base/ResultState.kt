package com.melneria.merchantpayapp.base

import com.melneria.merchantpayapp.network.AppException

/**
 * State of one request as posted by request/requestNoCheck and read by parseState.
 */
sealed class ResultState<out T> {
    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}
