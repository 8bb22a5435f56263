/*
 * Shows a failure reason in a centred dialog, 85% of the screen width, and reports the user's
 * choice through SaveImageListener. operateType only chooses the label of the confirm button. Both
 * buttons dismiss first and then report: "1" for the confirm button, "0" for tv_submit_other. A
 * null listener gets no report.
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

class MicroRegisterFailDialog : Dialog {
    constructor(
        mContext: Context, operateType: Int, failReason: String?,
        saveImageListener: SaveImageListener?
    ) : super(mContext, R.style.BaseDialog) {
        setContentView(R.layout.dialog_micro_register_fail)
        setCanceledOnTouchOutside(false)
        // Closing with the back key reports nothing, because only the two button listeners call
        // the listener.
        setCancelable(true)
        val window = window
        val lp = window?.attributes
        lp?.width = (getScreenWidth(mContext) * 0.85f).toInt() //设置宽度
        window?.attributes = lp
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // A null failReason leaves the reason text empty.
        findViewById<AppCompatTextView>(R.id.tv_fail_reason).text = failReason
        // 0 gets the settle-fail label and 2 gets a fixed literal. Every other value, such as 1,
        // gets the generic continue label.
        when (operateType) {
            0 -> {
                findViewById<AppCompatButton>(R.id.btn_sure_continue).text =
                    mContext.resources.getString(R.string.dialog_settle_fail_ok)
            }
            2 -> {
                findViewById<AppCompatButton>(R.id.btn_sure_continue).text = "确认继续"

            }
            else -> {
                findViewById<AppCompatButton>(R.id.btn_sure_continue).text =
                    mContext.resources.getString(R.string.dialog_continue)
            }
        }
        findViewById<AppCompatButton>(R.id.btn_sure_continue).setOnClickListener {
            dismiss()
            saveImageListener?.saveImageResult("1")
        }
        findViewById<AppCompatButton>(R.id.tv_submit_other).setOnClickListener {
            dismiss()
            saveImageListener?.saveImageResult("0")
        }
    }
}
