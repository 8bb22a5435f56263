/*
 * Shows a centred message dialog, 80% of the screen width. Its title, content and buttons are
 * public for the caller to fill and wire, because the constructor attaches no listeners.
 */
package com.melneria.merchantpayapp.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.TextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.ext.getScreenWidth

/**
 * Description: 消息弹窗
 *
 */
class MerchantMessageDialog : Dialog {
    var tvMessageTitle: TextView? = null
    var tvMessageContent: TextView? = null
    var btnDefine: Button? = null
    var tvNoTips: TextView? = null

    constructor(mContext: Context) : super(mContext, R.style.BaseDialog) {
        setContentView(R.layout.dialog_new_message)
        setCanceledOnTouchOutside(false)
        // The back key cancels the dialog, but a tap outside it does not.
        setCancelable(true)

        val window = window
        val lp = window?.attributes
        // On a 1000 px wide screen this gives 800 px.
        lp?.width = (getScreenWidth(mContext) * 0.8f).toInt() //设置宽度
        window?.attributes = lp
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        tvMessageTitle = findViewById<TextView>(R.id.tv_message_title)
        tvMessageContent = findViewById<TextView>(R.id.tv_message_content)
        // Bound to the view with id btn_sure.
        btnDefine = findViewById<Button>(R.id.btn_sure)
        tvNoTips = findViewById<TextView>(R.id.tv_no_tips)
    }
}
