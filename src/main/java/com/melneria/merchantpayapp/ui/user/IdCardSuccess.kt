/*
 * Fills the name and number fields of the owning RegisterMerchantActivity from an IDCardRepModel
 * result. When idNumber is null or empty, it toasts the id_card_ocr_fail string and leaves the
 * fields unchanged.
 */
package com.melneria.merchantpayapp.ui.user

import androidx.appcompat.widget.AppCompatEditText
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.IDCardRepModel
import com.melneria.merchantpayapp.ext.toast

class IdCardSuccess(private val owner: RegisterMerchantActivity) :
    Function1<IDCardRepModel, Unit> {
    override fun invoke(it: IDCardRepModel) {
        val idNumber = it.idNumber ?: ""
        if (idNumber.isEmpty()) {
            owner.toast(owner.resources.getString(R.string.id_card_ocr_fail))
        } else {
            owner.findViewById<AppCompatEditText>(R.id.ed_idcard_name).setText(it.name)
            // The number field gets focus before its text is set, and the cursor goes after the
            // last character, so 18 characters give selection 18.
            owner.findViewById<AppCompatEditText>(R.id.ed_idcard_number).requestFocus()
            owner.findViewById<AppCompatEditText>(R.id.ed_idcard_number)
                .setText(idNumber)
            owner.findViewById<AppCompatEditText>(R.id.ed_idcard_number)
                .setSelection(idNumber.length)
        }
    }
}
