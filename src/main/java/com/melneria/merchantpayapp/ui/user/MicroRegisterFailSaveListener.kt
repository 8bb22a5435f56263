/*
 * After an image save finishes, sends the registration screen to its next step based on the save
 * result string and the operation type given at construction.
 */
package com.melneria.merchantpayapp.ui.user

import android.content.Intent
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ui.device.StandardStoreIncreaseActivity
import com.melneria.merchantpayapp.utils.SaveImageListener

class MicroRegisterFailSaveListener(private val operateType: Int, private val registerActivity: RegisterMerchantActivity): SaveImageListener {
    override fun saveImageResult(saveResult: String?) {
        // Only the exact string "1" counts as success. On success, types 1 and 2 open
        // RegisterActivity with the bank card phone, and any other type does nothing.
        if ("1" == saveResult) {
            if (operateType == 1 || operateType == 2) {
                registerActivity.startActivity(RegisterActivity::class, "bankcardphone" to registerActivity.bankCardPhone)
            }
        } else {
            // On any other result, including null, type 2 opens the store screen for a result
            // under OPEN_STANDARD_STORE_AT_REGISTER. Every other type starts it directly with the
            // card phone, ID name, ID number and operate type 1.
            if (operateType == 2) {
                registerActivity.startActivityForResult(Intent(registerActivity, StandardStoreIncreaseActivity::class.java).apply {
                    putExtra("standardoperatetype", 2)
                }, OPEN_STANDARD_STORE_AT_REGISTER)
            } else {
                registerActivity.startActivity(StandardStoreIncreaseActivity::class,
                    "bankcardphone" to registerActivity.bankCardPhone,
                    "idcardname" to registerActivity.idCardName,
                    "idcardnumber" to registerActivity.idCardNumber,
                    "standardoperatetype" to 1)
            }
        }
    }
}
