/*
 * Ignores the JSON response and just calls addBankSuccess on the activity.
 */
package com.melneria.merchantpayapp.ui.card

import org.json.JSONObject

class AddBankSuccessHandler(private val activity: PayBankAddActivity) : (JSONObject) -> Unit {
    override fun invoke(it: JSONObject) {
        activity.addBankSuccess()
    }
}
