/*
 * Builds a centered dialog, 80% of the screen wide, that neither the back key nor an outside touch
 * can close. It binds its image, refresh text, input field and two buttons to public lateinit
 * properties. No listeners are set here, so the dialog closes only when the caller wires a button
 * to dismiss it.
 */
package com.melneria.merchantpayapp.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.ext.getScreenWidth

class CalculateNumberDialog(context: Context) :
    Dialog(context, R.style.BaseDialog) {
    lateinit var iv_calculate_number: ImageView
    lateinit var tv_refresh_number: TextView
    lateinit var ed_number_code: EditText
    lateinit var btn_cancel: Button
    lateinit var btn_true: Button

    init {
        setContentView(R.layout.dialog_custom_getsmscode)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val params = window?.attributes
        params?.width = (getScreenWidth(context) * 0.8F).toInt()
        // window!! throws if the dialog has no window. The attributes are assigned back so that
        // the new width applies.
        window!!.attributes = params
        window!!.setGravity(Gravity.CENTER)
        window!!.setBackgroundDrawableResource(R.color.transparent)
        iv_calculate_number = findViewById(R.id.iv_calculate_number)
        tv_refresh_number = findViewById(R.id.tv_refresh_number)
        ed_number_code = findViewById(R.id.ed_number_code)
        btn_cancel = findViewById(R.id.btn_cancel)
        btn_true = findViewById(R.id.btn_true)
    }
}
