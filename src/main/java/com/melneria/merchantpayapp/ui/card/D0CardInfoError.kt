package com.melneria.merchantpayapp.ui.card

import com.melneria.merchantpayapp.network.AppException

/** Card info lookup errors are ignored. */
internal object D0CardInfoError : (AppException) -> Unit {
    /**
     * Any failure leaves bankName and the title styling unchanged.
     */
    override fun invoke(it: AppException) {
    }
}
