/*
 * Takes a BankCardRepModel result and writes its card number into the ed_bankcard_number field of
 * the owning RegisterMerchantActivity. It also stores bankName on the owner and loads the image at
 * owner.bankPath into iv_settle_pic, showing its delete button. A null or empty cardNumber only
 * toasts the bankcard_ocr_fail string and leaves the activity unchanged.
 */
package com.melneria.merchantpayapp.ui.user

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.BankCardRepModel
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.utils.GlideEngine

class BankCardSuccess(private val owner: RegisterMerchantActivity) :
    Function1<BankCardRepModel, Unit> {
    override fun invoke(it: BankCardRepModel) {
        val bankCardNumber = it.cardNumber ?: ""
        if (bankCardNumber.isEmpty()) {
            owner.toast(owner.resources.getString(R.string.bankcard_ocr_fail))
        } else {
            owner.bankName = it.bankName ?: ""
            owner.findViewById<AppCompatImageView>(R.id.iv_del_settle_pic).visibility = View.VISIBLE

            GlideEngine.createGlideEngine()?.loadImage(owner, owner.bankPath, owner.findViewById<AppCompatImageView>(R.id.iv_settle_pic))
            // The field gets focus before its text is set, and then the cursor goes after the last
            // digit, so a 16-digit number gives selection 16.
            owner.findViewById<AppCompatEditText>(R.id.ed_bankcard_number).requestFocus()
            owner.findViewById<AppCompatEditText>(R.id.ed_bankcard_number)
                .setText(bankCardNumber)
            owner.findViewById<AppCompatEditText>(R.id.ed_bankcard_number)
                .setSelection(bankCardNumber.length)
        }
    }
}
