/*
 * Shows whether a modification succeeded or failed in a centred dialog, 80% of the screen width,
 * and reports the outcome when OK is pressed. resultFlag picks the icon and, only on failure,
 * fills the reason text. It is kept as a property because the click listener reads it later.
 */
package com.melneria.merchantpayapp.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.ext.getScreenWidth
import com.melneria.merchantpayapp.utils.SaveImageListener

/**
 * 标准化经营修改结果展示弹窗
 */
class StandardModifyResultDialog(
    mContext: Context,
    private val resultFlag: Boolean,
    failReason: String?,
    saveImageListener: SaveImageListener?
) : Dialog(mContext, R.style.BaseDialog) {
    init {
        setContentView(R.layout.dialog_standard_modify_result)
        setCanceledOnTouchOutside(false)
        // With cancelling off, OK is the only way to close the dialog, so every close produces a
        // report.
        setCancelable(false)
        val window = window
        val lp = window?.attributes
        lp?.width = (getScreenWidth(mContext) * 0.8f).toInt() //设置宽度
        window?.attributes = lp
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // On success the reason text keeps what the layout defines, and failReason is ignored.
        if (resultFlag) {
            findViewById<AppCompatImageView>(R.id.iv_handle_result).setImageResource(R.mipmap.icon_store_open_success)
        } else {
            findViewById<AppCompatImageView>(R.id.iv_handle_result).setImageResource(R.mipmap.icon_store_open_fail)
            findViewById<AppCompatTextView>(R.id.tv_handle_result).text =failReason
        }
        // Dismisses first, then reports "0" for success or "1" for failure. With a null listener
        // it only dismisses.
        findViewById<AppCompatButton>(R.id.btn_ok).setOnClickListener {
            dismiss()
            if(resultFlag){
                saveImageListener?.saveImageResult("0")
            }else{
                saveImageListener?.saveImageResult("1")
            }
        }
    }
}
