/*
 * Receives the card protocol response and, when it carries agreements, has AgreementUtils show
 * them on the agreement checkbox along with the activity's assembled queries.
 */
package com.melneria.merchantpayapp.ui.card

import androidx.appcompat.widget.AppCompatCheckBox
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.ResponseCardProtocolEntity
import com.melneria.merchantpayapp.utils.AgreementUtils

class AgreementListHandler(private val activity: PayBankAddActivity) :
    (ResponseCardProtocolEntity) -> Unit {
    override fun invoke(it: ResponseCardProtocolEntity) {
        val infoList = it.infoList
        // A null or empty infoList leaves the checkbox untouched.
        if (!infoList.isNullOrEmpty()) {
            AgreementUtils.showBankCardAgreement(
                activity,
                activity.findViewById<AppCompatCheckBox>(R.id.check_agreement),
                infoList,
                activity.assembleQueries()
            )
        }
    }
}
