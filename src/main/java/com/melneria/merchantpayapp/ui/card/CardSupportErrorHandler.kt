/*
 * When the card support check fails, clears the stored support result and rate consent, shows the
 * error text in the tip view and as a long toast, and resets the card number title.
 */
package com.melneria.merchantpayapp.ui.card

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.ext.longToast
import com.melneria.merchantpayapp.network.AppException

class CardSupportErrorHandler(private val activity: PayBankAddActivity) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // Clearing both means no earlier card's result or consent remains stored.
        activity.cardSupport = null
        activity.agreedWithBankCardRate = false
        activity.findViewById<AppCompatTextView>(R.id.tv_support_tip).visibility = View.VISIBLE
        activity.findViewById<AppCompatTextView>(R.id.tv_support_tip).text = it.errorMsg
        activity.findViewById<AppCompatTextView>(R.id.title_bankcard_number).text =
            activity.resources.getString(R.string.bankcard_certified_number)
        activity.longToast(it.errorMsg)
    }
}
