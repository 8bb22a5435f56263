/*
 * Supplies a shared no-argument callback whose invoke performs no action.
 */
package com.melneria.merchantpayapp.ui.user

object ShowDialogNoticeCallback: () -> Unit {
    override fun invoke() {

    }
}
