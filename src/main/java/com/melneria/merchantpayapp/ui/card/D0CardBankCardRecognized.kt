/*
 * Applies a bank card OCR result to the certified add screen by writing the recognized number into
 * the card number input and styling the number title with the bank name.
 */
package com.melneria.merchantpayapp.ui.card

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.BankCardRepModel
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.utils.AgreementUtils

/** Fills the bank card number from the OCR result, or reports that recognition failed. */
internal class D0CardBankCardRecognized(private val activity: D0CardCertifiedAddActivity) : (BankCardRepModel) -> Unit {
    override fun invoke(it: BankCardRepModel) {
        val bankCardNo = it.cardNumber ?: ""
        // A null or empty card number counts as failed recognition, so the fields and bankName
        // stay unchanged.
        if (bankCardNo.isEmpty()) {
            activity.toast(activity.resources.getString(R.string.bankcard_ocr_fail))
        } else {
            // Stored on the activity before the styling call below, which reads it back; a null
            // bank name becomes empty.
            activity.bankName = it.bankName ?: ""
            activity.findViewById<AppCompatEditText>(R.id.ed_bankcard_number).requestFocus()
            activity.findViewById<AppCompatEditText>(R.id.ed_bankcard_number).setText(bankCardNo)
            // Puts the cursor after the last digit, e.g. at index 16 for a 16-digit card number.
            activity.findViewById<AppCompatEditText>(R.id.ed_bankcard_number).setSelection(bankCardNo.length)
            AgreementUtils.showBankNameStyle(
                activity,
                activity.findViewById<AppCompatTextView>(R.id.title_bankcard_number),
                activity.bankName
            )
        }
    }
}
