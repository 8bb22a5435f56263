/*
 * Handles a bank card recognition result: an empty card number gives a failure toast, otherwise
 * the number fills the card field, is stored on the activity and starts the card support check.
 */
package com.melneria.merchantpayapp.ui.card

import androidx.appcompat.widget.AppCompatEditText
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.BankCardRepModel
import com.melneria.merchantpayapp.ext.toast

class CardOcrHandler(private val activity: PayBankAddActivity) :
    (BankCardRepModel) -> Unit {
    override fun invoke(it: BankCardRepModel) {
        // A null cardNumber counts as empty.
        val bankCardNo = it.cardNumber ?: ""
        if (bankCardNo.isEmpty()) {
            activity.toast(activity.resources.getString(R.string.bankcard_ocr_fail))
        } else {
            activity.findViewById<AppCompatEditText>(R.id.ed_bankcard_number).setText(bankCardNo)
            activity.bankCardNumber = bankCardNo
            activity.getCardAuthSupportChecked(bankCardNo)
        }
    }
}
