package com.melneria.merchantpayapp.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melneria.merchantpayapp.base.BaseResponse
import com.melneria.merchantpayapp.base.BaseViewModel
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.base.BaseVmFragment
import com.melneria.merchantpayapp.base.ResultState
import com.melneria.merchantpayapp.network.AppException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Loading shows the screen's loading dialog; Success and Error close it and hand over the data or
 * the error.
 */
fun <T> BaseVmActivity<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: (AppException) -> Unit
) {
    when (resultState) {
        is ResultState.Loading -> showLoading(resultState.loadingMessage)
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            onError(resultState.error)
        }
    }
}

fun <T> BaseVmFragment<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: (AppException) -> Unit
) {
    when (resultState) {
        is ResultState.Loading -> showLoading(resultState.loadingMessage)
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            onError(resultState.error)
        }
    }
}

// Non-extension forms (here and below) carry @JvmName: on the JVM they have the same signature as
// the extension forms.
@JvmName("parseStateOf")
fun <T> parseState(
    activity: BaseVmActivity<*>,
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: (AppException) -> Unit
) {
    activity.parseState(resultState, onSuccess, onError)
}

/**
 * Runs block in viewModelScope and posts the outcome: Loading first when isShowDialog, then
 * Success with the response data when the response reports success, else Error with its code and
 * message; a thrown error becomes Error too.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean,
    loadingMessage: String
): Job {
    return request(block, resultState, 0L, isShowDialog, loadingMessage)
}

/**
 * As above, the call starting delayMillis after the Loading state.
 */
@Suppress("UNCHECKED_CAST")
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    delayMillis: Long,
    isShowDialog: Boolean,
    loadingMessage: String
): Job {
    return viewModelScope.launch {
        if (isShowDialog) {
            resultState.value = ResultState.Loading(loadingMessage)
        }
        try {
            delay(delayMillis)
            val response = block()
            resultState.value = if (response.isSuccess) {
                // Data may be absent (null) in a successful response; it is passed on as is.
                ResultState.Success(response.responseData as T)
            } else {
                ResultState.Error(AppException(response.responseCode, response.responseMsg))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            resultState.value = ResultState.Error(AppException(e))
        }
    }
}

/**
 * Like request, but block's result is delivered as it is, without checking a response code.
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean,
    loadingMessage: String
): Job {
    return viewModelScope.launch {
        if (isShowDialog) {
            resultState.value = ResultState.Loading(loadingMessage)
        }
        try {
            resultState.value = ResultState.Success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            resultState.value = ResultState.Error(AppException(e))
        }
    }
}
