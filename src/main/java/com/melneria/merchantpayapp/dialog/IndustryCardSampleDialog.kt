/*
 * Shows a centered dialog, 90% of the screen width on a transparent window, that displays one
 * image resource chosen by the caller. It closes on an outside tap, the back key or its close
 * icon.
 */
package com.melneria.merchantpayapp.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatImageView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.ext.getScreenWidth

/**
 * 行业参考砍样板
 */
class IndustryCardSampleDialog(mContext: Context, resourceId: Int) : Dialog(mContext, R.style.BaseDialog) {

    init {
        setContentView(R.layout.dialog_industry_card_sample)
        //点击外部边界消失
        setCanceledOnTouchOutside(true)
        //按返回键也消失
        setCancelable(true)
        //获取dialog的窗口对象
        val window = window
        //获取窗口布局参数对象
        val attributes = window?.attributes
        //设置窗口的宽度
        attributes?.width = (mContext.getScreenWidth() * 0.9f).toInt()
        //将属性设置给窗体
        window?.attributes = attributes
        window?.setGravity(Gravity.CENTER)
        //设置dialog背景为透明
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val ivNotifyActivity = findViewById<AppCompatImageView>(R.id.iv_notify_activity)
        // The image is set once at construction, so each different image needs a new dialog
        // instance.
        ivNotifyActivity.setImageResource(resourceId)

        findViewById<AppCompatImageView>(R.id.iv_close_activity).setOnClickListener{
            dismiss()
        }
    }
}
