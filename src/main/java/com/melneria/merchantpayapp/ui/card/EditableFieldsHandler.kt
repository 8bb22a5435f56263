/*
 * Sets up the ID card name and number fields from the pay sign switch response: canEdit of "1"
 * makes only the name editable and shows its edit icon, anything else locks both fields and
 * removes both icons.
 */
package com.melneria.merchantpayapp.ui.card

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.ResponsePaySignSwitchEntity

class EditableFieldsHandler(private val activity: PayBankAddActivity) :
    (ResponsePaySignSwitchEntity) -> Unit {
    override fun invoke(it: ResponsePaySignSwitchEntity) {
        if (it.canEdit == "1") {
            activity.findViewById<AppCompatEditText>(R.id.tv_idcard_name).isEnabled = true
            // Even in editable mode the number field stays disabled.
            activity.findViewById<AppCompatEditText>(R.id.tv_idcard_number).isEnabled = false
            activity.findViewById<AppCompatImageView>(R.id.iv_edit_name).visibility = View.VISIBLE
            // INVISIBLE, unlike GONE, keeps the number icon's space in the layout.
            activity.findViewById<AppCompatImageView>(R.id.iv_edit_number).visibility = View.INVISIBLE
            // End padding is adjusted on both fields only in this branch, where the name icon is
            // shown.
            activity.setEndPadding(activity.findViewById<AppCompatEditText>(R.id.tv_idcard_name))
            activity.setEndPadding(activity.findViewById<AppCompatEditText>(R.id.tv_idcard_number))
        } else {
            activity.findViewById<AppCompatEditText>(R.id.tv_idcard_name).isEnabled = false
            activity.findViewById<AppCompatEditText>(R.id.tv_idcard_number).isEnabled = false
            activity.findViewById<AppCompatImageView>(R.id.iv_edit_name).visibility = View.GONE
            activity.findViewById<AppCompatImageView>(R.id.iv_edit_number).visibility = View.GONE
        }
    }
}
