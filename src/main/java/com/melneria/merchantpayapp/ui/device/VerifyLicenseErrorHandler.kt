/*
 * When license verification fails, shows the error; once the user confirms, clears the license
 * area, empties the stored license number and puts focus back on the license input with the soft
 * keyboard.
 */
package com.melneria.merchantpayapp.ui.device

import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.showSoftKeyboard
import com.melneria.merchantpayapp.network.AppException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class VerifyLicenseErrorHandler(private val activity: StandardStoreIncreaseActivity) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.showMessage(it.errorMsg, onOK = {
            activity.clearLicenceArea(false)
            activity.editableLicenseNumber = ""
            activity.lifecycleScope.launch {
                // The 300 ms wait runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed before focus and the keyboard are requested.
                delay(300)
                activity.findViewById<EditText>(R.id.et_editable_license_number).requestFocus()
                activity.findViewById<EditText>(R.id.et_editable_license_number).showSoftKeyboard()
            }
        })
    }
}
