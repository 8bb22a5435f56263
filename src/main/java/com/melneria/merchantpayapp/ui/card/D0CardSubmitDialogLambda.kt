/*
 * Click handler that takes a View. It dismisses the SubmitD0CardCheckDialog first, then calls
 * submitD0CardInfo on the activity, so submission starts only after the dialog closes.
 */
package com.melneria.merchantpayapp.ui.card

import android.view.View

import com.melneria.merchantpayapp.dialog.SubmitD0CardCheckDialog

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class D0CardSubmitDialogLambda(
    private val submitD0CardCheckDialog: SubmitD0CardCheckDialog,
    private val activity: D0CardCertifiedAddActivity
) : Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(it: View) {
        submitD0CardCheckDialog.dismiss()
        activity.submitD0CardInfo()
    }
}
