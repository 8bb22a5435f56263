/*
 * Centered confirmation dialog at 80% of the screen width on a transparent window. Init looks up
 * the content text, the cancel button, the middle divider and the confirm button, and exposes them
 * so the caller can set text and listeners. An outside tap does not close it, but the back key
 * does.
 */
package com.melneria.merchantpayapp.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.ext.getScreenWidth

/**
 * 商户认证主页Dialog
 */
class MerchantDefineDialog(mContext: Context) : Dialog(mContext, R.style.BaseDialog){
     /**
      * Assigned in init; no listeners are attached here, so both buttons need handlers from the
      * caller.
      */
     var tvContent: TextView ? =null
     var btnCancel:Button ?=null
     var viewMiddle: View ? =null
     var btnTrue: Button ? =null


    init {
        setContentView(R.layout.dialog_authentication)
        //点击外部边界不消失
        setCanceledOnTouchOutside(false)
        //按返回键也消失
        setCancelable(true)
        //获取dialog的窗口对象
        val window = window
        //获取窗口布局参数对象
        val attributes = window?.attributes
        //设置窗口的宽度
        attributes?.width = (mContext.getScreenWidth() * 0.8f).toInt()
        //将属性设置给窗体
        window?.attributes = attributes
        window?.setGravity(Gravity.CENTER)
        //设置dialog背景为透明
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        tvContent = findViewById(R.id.tv_content)
        btnCancel = findViewById(R.id.btn_cancel)
        viewMiddle = findViewById(R.id.view_middle)
        btnTrue =findViewById(R.id.btn_true)
    }

    /**
     * Turns the dialog into a one-button variant. GONE takes both the cancel button and the
     * divider between the buttons out of the layout, not only out of sight. The null-safe calls do
     * nothing for a view the layout did not provide.
     */
    fun setCancelGone() {
        btnCancel?.visibility = View.GONE
        viewMiddle?.visibility = View.GONE

    }
}
