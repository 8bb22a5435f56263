/*
 * Shows a modal success dialog on the increase-success layout with two buttons. The exchange-store
 * button reports "1" and the just-see button reports "0" through saveImageResult, each after
 * dismissing the dialog.
 */
package com.melneria.merchantpayapp.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.ext.getScreenWidth
import com.melneria.merchantpayapp.utils.SaveImageListener

class StandardReportSuccessDialog(
    mContext: Context,
    saveImageListener: SaveImageListener?
) : Dialog(mContext, R.style.BaseDialog) {

    init {
        setContentView(R.layout.dialog_standard_increase_success)
        setCanceledOnTouchOutside(false)
        // Because the dialog can't be cancelled, the user can close it only by tapping one of the
        // two buttons, and each tap reports a result.
        setCancelable(false)
        val window = window
        val params = window?.attributes
        params?.width = (mContext.getScreenWidth() * 0.8F).toInt()
        window?.attributes = params
        window?.setGravity(Gravity.CENTER)
        // The transparent window background lets the layout draw its own edges in place of the
        // default dialog frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        findViewById<AppCompatButton>(R.id.btn_exchange_store).setOnClickListener {
            dismiss()
            saveImageListener?.saveImageResult("1")
        }

        findViewById<AppCompatButton>(R.id.tv_just_see).setOnClickListener {
            dismiss()
            saveImageListener?.saveImageResult("0")
        }

    }
}
