/*
 * Fills the settlement name, bank and account text views on the activity from the first bank card
 * whose status equals "1".
 */
package com.melneria.merchantpayapp.ui.device

import androidx.appcompat.widget.AppCompatTextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.ResponseBankCardInfoListEntity

internal class BankCardHandler(private val activity: StandardStoreIncreaseActivity) :
    (ResponseBankCardInfoListEntity) -> Unit {
    override fun invoke(it: ResponseBankCardInfoListEntity) {
        // If the list is null or no card matches, bank is null and all three views are set to
        // null.
        val bank =
            it.bankCardInfoList?.firstOrNull { entity -> entity.status == "1" }
        activity.findViewById<AppCompatTextView>(R.id.tv_settle_name).text = bank?.accountName
        activity.findViewById<AppCompatTextView>(R.id.tv_settle_bank).text = bank?.bankName
        activity.findViewById<AppCompatTextView>(R.id.tv_settle_account).text = bank?.settleCardNo
    }
}
