/*
 * Hands a finished file upload response to the activity's loadLocalImage without any checks of its
 * own.
 */
package com.melneria.merchantpayapp.ui.card

import com.melneria.merchantpayapp.entity.response.ResponseFileUploadEntity

internal class D0CardUploadedFile(private val activity: D0CardCertifiedAddActivity) : (ResponseFileUploadEntity) -> Unit {
    override fun invoke(it: ResponseFileUploadEntity) {
        activity.loadLocalImage(it)
    }
}
