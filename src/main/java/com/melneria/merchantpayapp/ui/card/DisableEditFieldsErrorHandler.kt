/*
 * On a failed request, locks the ID card name and number fields and hides both edit icons, the
 * same state as the non-editable branch of EditableFieldsHandler.
 */
package com.melneria.merchantpayapp.ui.card

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.network.AppException

class DisableEditFieldsErrorHandler(private val activity: PayBankAddActivity) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.findViewById<AppCompatEditText>(R.id.tv_idcard_name).isEnabled = false
        activity.findViewById<AppCompatEditText>(R.id.tv_idcard_number).isEnabled = false
        // GONE removes the icons from the layout rather than leaving blank space.
        activity.findViewById<AppCompatImageView>(R.id.iv_edit_name).visibility = View.GONE
        activity.findViewById<AppCompatImageView>(R.id.iv_edit_number).visibility = View.GONE
    }
}
