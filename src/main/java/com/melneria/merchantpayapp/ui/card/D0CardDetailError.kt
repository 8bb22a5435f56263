/*
 * Handles an AppException by showing its errorMsg in a long toast, then finishing the held
 * D0CardCertifiedAddActivity so the screen closes.
 */
package com.melneria.merchantpayapp.ui.card

import com.melneria.merchantpayapp.ext.longToast
import com.melneria.merchantpayapp.network.AppException

import kotlin.jvm.internal.Lambda

internal class D0CardDetailError(
    private val activity: D0CardCertifiedAddActivity
) : Lambda<Unit>(1), Function1<AppException, Unit> {

    override fun invoke(it: AppException) {
        activity.longToast(it.errorMsg)
        activity.finish()
    }
}
