/*
 * Turns a loaded bank card list into the account name and settlement card number that the
 * activity's submit dialog receives.
 */
package com.melneria.merchantpayapp.ui.card

import com.melneria.merchantpayapp.entity.response.ResponseBankCardInfoListEntity

/** Shows the submit dialog with the first card whose status is "1". */
internal class D0CardBankListLoaded(private val activity: D0CardCertifiedAddActivity) : (ResponseBankCardInfoListEntity) -> Unit {
    override fun invoke(it: ResponseBankCardInfoListEntity) {
        // With a null list or no status "1" entry both values are null, and the dialog is still
        // opened with those nulls.
        val cardBank = it.bankCardInfoList?.find { bean ->
            bean.status == "1"
        }

        val bankUserName = cardBank?.accountName
        val bankCardNumber = cardBank?.settleCardNo

        activity.showSubmitDialog(bankUserName, bankCardNumber)
    }
}
