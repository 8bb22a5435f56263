/*
 * Shows a centred permission description that can only be closed through one of its two actions.
 * Agreeing stores true through CacheUtil.setFirst and closes the dialog. Exiting stores false and
 * finishes every activity that KtxActivityManger tracks. AgreementUtils.showPermission fills the
 * body text, using the owning activity.
 */
package com.melneria.merchantpayapp.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.callback.lifecycle.KtxActivityManger
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.getScreenWidth
import com.melneria.merchantpayapp.utils.AgreementUtils

/**
 * Description:权限描述弹窗
 *
 */
class PermissionDescDialog(mContext: AppCompatActivity) :
    Dialog(mContext, R.style.BaseDialog) {
    init {
        setContentView(R.layout.dialog_permission_desc)
        setCanceledOnTouchOutside(false)
        // Neither the back key nor outside taps close it, so the user must press one of the two
        // buttons.
        setCancelable(false)
        val window = window
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.width = (getScreenWidth(mContext) * 0.8f).toInt() //设置宽度
        window?.attributes = lp
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val btnAgree = findViewById<Button>(R.id.dialog_agree)
        val tvExitApp = findViewById<TextView>(R.id.tv_exit_app)
        btnAgree.setOnClickListener {
            CacheUtil.setFirst(true)
            dismiss()
        }
        tvExitApp.setOnClickListener {
            // Dismissing first removes the dialog's window before its owning activity is finished.
            dismiss()
            CacheUtil.setFirst(false)
            KtxActivityManger.finishAllActivity()
        }
        //隐私协议分段显示
        val tvContent = findViewById<AppCompatTextView>(R.id.tv_content)
        AgreementUtils.showPermission(mContext, tvContent)
    }
}
