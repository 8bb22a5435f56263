/*
 * Centered dialog at 90% of the screen width that shows the merchant authentication steps on a
 * transparent window. It only inflates the layout and looks up views. The text, the step image and
 * click handling for the go-auth button and the exit-login text are left to the caller through the
 * public fields.
 */
package com.melneria.merchantpayapp.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.ext.getScreenWidth

/**
 * 商户认证步骤Dialog
 */
class MerchantAuthStepDialog(mContext: Context) : Dialog(mContext, R.style.BaseDialog){
     /**
      * Filled by findViewById in init; the types are nullable because each field stays null if the
      * layout lacks its id.
      */
     var tvStepOne:TextView? = null
     var tvStepThree:TextView? = null
     var ivStepSign:ImageView? = null
     /**
      * No listeners are attached here, so without ones from the caller these controls do nothing.
      * The dialog then closes only on an outside tap or the back key.
      */
     var btnGoAuth : Button? = null
     var tvExitLogin : TextView? = null

    init {
        setContentView(R.layout.dialog_authentication_step)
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
        tvStepOne = findViewById(R.id.tv_step_one)
        tvStepThree = findViewById(R.id.tv_step_three)
        ivStepSign  =findViewById(R.id.iv_step_sign)
        btnGoAuth = findViewById(R.id.btn_go_auth)
        tvExitLogin =findViewById(R.id.tv_exit_login)
    }
}
