/*
 * Shows a full-width dialog pinned to the bottom of the screen on a transparent background. Its
 * cancel text dismisses it, and tvUnbindCard is exposed so the caller can wire up that action.
 */
package com.melneria.merchantpayapp.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.ext.getScreenWidth

class BankCardMangerDialog(mContext:Context) : Dialog(mContext, R.style.BaseDialog) {
    var tvUnbindCard : TextView? = null
    init {
        setContentView(R.layout.dialog_sign_card_manager)
        // Touching outside does not close it, but the back key still does because the dialog stays
        // cancelable.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        val params = window?.attributes
        params?.width = getScreenWidth(mContext)
        window?.attributes = params
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        tvUnbindCard = findViewById(R.id.dialog_unbind_card)
        findViewById<TextView>(R.id.dialog_cancel).setOnClickListener {
            dismiss()
        }
    }
}
