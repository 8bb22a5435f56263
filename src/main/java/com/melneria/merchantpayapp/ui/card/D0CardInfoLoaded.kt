/*
 * Stores the bank name from a card info lookup on the activity and restyles the card number title
 * with it.
 */
package com.melneria.merchantpayapp.ui.card

import androidx.appcompat.widget.AppCompatTextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.ResponseCardInfoEntity
import com.melneria.merchantpayapp.utils.AgreementUtils

internal class D0CardInfoLoaded(private val activity: D0CardCertifiedAddActivity) : (ResponseCardInfoEntity) -> Unit {
    override fun invoke(it: ResponseCardInfoEntity) {
        // A null bank name is stored as empty and replaces any name set earlier, for example by
        // bank card OCR.
        activity.bankName = it.bankName ?: ""
        AgreementUtils.showBankNameStyle(
            activity,
            activity.findViewById<AppCompatTextView>(R.id.title_bankcard_number),
            activity.bankName
        )
    }
}
