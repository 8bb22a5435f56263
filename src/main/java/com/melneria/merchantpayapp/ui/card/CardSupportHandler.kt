/*
 * Applies a card support response: shows the bank name, toggles the unsupported tip, fetches
 * protocols when supported, stores the response with the entered number, resets rate consent,
 * refreshes the agreement checkbox and opens the rate warning dialog.
 */
package com.melneria.merchantpayapp.ui.card

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.ResponseCardSupportEntity
import com.melneria.merchantpayapp.utils.AgreementUtils

class CardSupportHandler(private val activity: PayBankAddActivity) :
    (ResponseCardSupportEntity) -> Unit {
    override fun invoke(it: ResponseCardSupportEntity) {
        if (!it.bankName.isNullOrEmpty()) {
            AgreementUtils.showBankNameStyle(
                activity,
                activity.findViewById<AppCompatTextView>(R.id.title_bankcard_number),
                it.bankName
            )
        }
        // Only the exact string "true" counts as supported; any other value shows the tip and
        // skips the protocol fetch.
        if (it.result == "true") {
            activity.findViewById<AppCompatTextView>(R.id.tv_support_tip).visibility = View.GONE
            activity.getBankProtocol()
        } else {
            activity.findViewById<AppCompatTextView>(R.id.tv_support_tip).visibility = View.VISIBLE
        }
        activity.cardSupport = it
        // Set after storing, so the saved response carries the number the user entered.
        activity.cardSupport?.bankNo = activity.bankCardNumber
        activity.agreedWithBankCardRate = false
        AgreementUtils.showBankCardAgreement(
            activity,
            activity.findViewById<AppCompatCheckBox>(R.id.check_agreement),
            1,
            activity.assembleQueries()
        )
        activity.showBankCardRateWarningDialog(MarkAgreedWithBankCardRateHandler(activity))
    }
}
