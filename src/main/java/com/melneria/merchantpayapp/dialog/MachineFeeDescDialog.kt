/*
 * Bottom-anchored, full-width fee description dialog on a transparent window. Its init sets the
 * layout and exposes the confirm button and the description text view for the caller to fill in
 * and wire up. An outside tap, the back key or the cancel view dismisses it.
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
 * 设备费用说明对话框
 */
class MachineFeeDescDialog(mContext: Context) : Dialog(mContext, R.style.BaseDialog){
    /**
     * Set in init, so this holds the view after construction if the layout has the id. No click
     * listener is attached here, so confirming does nothing until the caller adds one.
     */
    var btnAdd:Button ? = null
    var tvFeeDesc: TextView?=null

    init {
        setContentView(R.layout.dialog_device_fee_desc)
        //点击外部边界消失
        setCanceledOnTouchOutside(true)
        //按返回键也消失
        setCancelable(true)
        //获取dialog的窗口对象
        val window = window
        //获取窗口布局参数对象
        val attributes = window?.attributes
        //设置窗口的宽度
        attributes?.width = mContext.getScreenWidth()
        //将属性设置给窗体
        window?.attributes = attributes
        window?.setGravity(Gravity.BOTTOM)
        //设置dialog背景为透明
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        btnAdd=findViewById(R.id.dialog_sure_add)
        tvFeeDesc =findViewById(R.id.tv_fee_desc)
        findViewById<View>(R.id.dialog_cancel).apply {
            setOnClickListener {
                dismiss()
            }
        }
    }
}
