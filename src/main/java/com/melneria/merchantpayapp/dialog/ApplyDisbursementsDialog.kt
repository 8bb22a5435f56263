/*
 * Builds a centered modal dialog, 80% of the screen wide, on a transparent window background. The
 * close icon dismisses it, and the confirm button is left public so the caller can attach its own
 * action.
 */
package com.melneria.merchantpayapp.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.ext.getScreenWidth

/**
 * @Package com.melneria.merchantpayapp.dialog
 * @FileName ApplyDisbursementsDialog
 */
class ApplyDisbursementsDialog(mContext: Context) :
    Dialog(mContext, R.style.BaseDialog) {

    private var ivClose: ImageView? = null
    var btnTrue: Button? = null

    init {
        setContentView(R.layout.dialog_settle_card_success)
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        val params: WindowManager.LayoutParams? = window?.attributes
        // For example, a 1080-pixel-wide screen gives 1080 * 0.8 = 864 pixels. The attributes are
        // assigned back to the window below so that the new width takes effect.
        params?.width = (getScreenWidth(mContext) * 0.8F).toInt()
        window?.attributes = params
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        ivClose = findViewById(R.id.iv_close)
        btnTrue = findViewById(R.id.btn_true)


        ivClose?.setOnClickListener { dismiss() }

    }
}
