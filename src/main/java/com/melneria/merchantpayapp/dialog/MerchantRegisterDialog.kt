/*
 * Shows a centred dialog, 80% of the screen width, with a phone number field and cancel and
 * confirm buttons. All three are public so the caller can read the input and attach the button
 * actions. The constructor only sizes the window and focuses the field.
 */
package com.melneria.merchantpayapp.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.ext.getScreenWidth

/**
 * 公共弹窗
 */
class MerchantRegisterDialog : Dialog {
    var btnCancel: Button? = null
    var btnTrue: Button? = null
    var edRegisterPhone: EditText? = null

    /**
     * Uses the SoftDialog style, while the other dialogs shown use BaseDialog.
     */
    constructor(mContext: Context) : super(mContext, R.style.SoftDialog) {
        setContentView(R.layout.dialog_merchant_register)
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        val window = window
        val lp = window?.attributes
        lp?.width = (getScreenWidth(mContext) * 0.8f).toInt() //设置宽度
        window?.attributes = lp
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        btnCancel = findViewById<Button>(R.id.btn_cancel)
        btnTrue = findViewById<Button>(R.id.btn_true)
        edRegisterPhone = findViewById<EditText>(R.id.ed_register_phone)
        // Both focus flags are set before requestFocus, so the request can succeed even if the
        // layout left the field unfocusable.
        edRegisterPhone?.isFocusable = true
        edRegisterPhone?.isFocusableInTouchMode = true
        edRegisterPhone?.requestFocus()
        /*编辑框获取焦点*/
    }
}
