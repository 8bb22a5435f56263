/*
 * Shows a centered, fully modal dialog for entering an SMS code, with the input, "get code" and
 * confirm views left public for the caller to fill in and handle. Back and outside touches are
 * both disabled, so the close icon's dismiss is the only way out that this class provides.
 */
package com.melneria.merchantpayapp.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.ext.getScreenWidth

class CreditCardSmsDialog(context: Context)  : Dialog(context,R.style.BaseDialog) {
    var close_sms_dialog: ImageView
    var tv_content: TextView
    var ed_number_code: EditText
    var tv_get_smscode: TextView
    var btn_define: Button

    init {
        setContentView(R.layout.dialog_creditcard_getsmscode)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.apply {
            // Width is 80% of the screen, e.g. 720 px becomes 576 px.
            attributes?.width = (context.getScreenWidth()*0.8f).toInt()}
        //设置自己的layoutParams对象
        window!!.apply {
            // Reassigning attributes makes the window pick up the width set above.
            attributes = attributes
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.color.transparent)
        }

        close_sms_dialog = findViewById(R.id.close_sms_dialog)
        tv_content = findViewById(R.id.tv_content)
        ed_number_code = findViewById(R.id.ed_number_code)
        tv_get_smscode = findViewById(R.id.tv_get_smscode)
        btn_define = findViewById(R.id.btn_define)

        // The only built-in dismissal path, since setCancelable(false) blocks the back key.
        close_sms_dialog.setOnClickListener (View.OnClickListener { dismiss() })
    }
}
