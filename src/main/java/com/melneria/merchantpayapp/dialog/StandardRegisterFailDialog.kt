/*
 * Shows a modal registration-failure dialog with the failure reason and reports the user's choice
 * through the listener. All setup runs in init, after setContentView has inflated the layout so
 * the view lookups can find their targets. Each button first dismisses the dialog and then passes
 * "1" (retry) or "0" (continue) to saveImageResult.
 */
package com.melneria.merchantpayapp.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.ext.getScreenWidth
import com.melneria.merchantpayapp.utils.SaveImageListener

class StandardRegisterFailDialog(
    mContext: Context,
    isClose: String?,
    failReason: String?,
    saveImageListener: SaveImageListener?
) : Dialog(mContext, R.style.BaseDialog) {

    init {
        setContentView(R.layout.dialog_standard_register_fail)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val window = window
        val params = window?.attributes
        // Width is 80% of the screen width, truncated to an int; for example, a 1080-pixel screen
        // gives 864.
        params?.width = (mContext.getScreenWidth() * 0.8F).toInt()
        window?.attributes = params
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        findViewById<AppCompatTextView>(R.id.tv_fail_reason).text = failReason
        // Any value other than "-1", including null, replaces the failure-type label with the
        // dialog_report_fail string, while "-1" keeps the layout's own text.
        if(isClose != "-1"){
            findViewById<AppCompatTextView>(R.id.tv_fail_type).text = mContext.resources.getString(R.string.dialog_report_fail)
        }

        findViewById<AppCompatButton>(R.id.btn_submit_again).setOnClickListener {
            dismiss()
            saveImageListener?.saveImageResult("1")
        }

        findViewById<AppCompatButton>(R.id.tv_continue).setOnClickListener {
            dismiss()
            saveImageListener?.saveImageResult("0")
        }

    }
}
