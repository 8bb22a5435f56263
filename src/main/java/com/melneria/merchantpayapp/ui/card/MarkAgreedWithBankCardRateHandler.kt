/*
 * Callback that marks the card rate as agreed on the activity.
 */
package com.melneria.merchantpayapp.ui.card

class MarkAgreedWithBankCardRateHandler(private val activity: PayBankAddActivity) : () -> Unit {
    override fun invoke() {
        activity.agreedWithBankCardRate = true
    }
}
