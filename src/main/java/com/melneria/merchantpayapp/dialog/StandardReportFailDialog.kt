/*
 * Shows a modal failure dialog on the increase-fail layout with the failure reason and a retry and
 * a close button. It is built the same way as the registration-failure dialog. The retry button
 * sends "1" to saveImageResult and the close button sends "0", each after dismissing.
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

class StandardReportFailDialog(
    mContext: Context,
    isClose: String?,
    failReason: String?,
    saveImageListener: SaveImageListener?
) : Dialog(mContext, R.style.BaseDialog) {

    init {
        setContentView(R.layout.dialog_standard_increase_fail)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val window = window
        val params = window?.attributes
        // The dialog is 80% of the screen width; for example, a 720-pixel screen gives 576.
        params?.width = (mContext.getScreenWidth() * 0.8F).toInt()
        window?.attributes = params
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        findViewById<AppCompatTextView>(R.id.tv_fail_reason).text = failReason
        // A null isClose also passes this test, so the label then shows dialog_report_fail too.
        if(isClose != "-1"){
            findViewById<AppCompatTextView>(R.id.tv_fail_type).text = mContext.resources.getString(R.string.dialog_report_fail)
        }

        findViewById<AppCompatButton>(R.id.btn_submit_again).setOnClickListener {
            dismiss()
            saveImageListener?.saveImageResult("1")
        }

        // Dismissal comes before the callback, so the listener runs with this dialog already
        // closing.
        findViewById<AppCompatButton>(R.id.btn_close).setOnClickListener {
            dismiss()
            saveImageListener?.saveImageResult("0")
        }

    }
}
