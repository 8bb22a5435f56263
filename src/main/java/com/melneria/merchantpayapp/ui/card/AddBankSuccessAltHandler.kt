/*
 * Success callback that ignores the JSON body and just calls the activity's addBankSuccess.
 */
package com.melneria.merchantpayapp.ui.card

import org.json.JSONObject

class AddBankSuccessAltHandler(private val activity: PayBankAddActivity) : (JSONObject) -> Unit {
    override fun invoke(it: JSONObject) {
        activity.addBankSuccess()
    }
}
