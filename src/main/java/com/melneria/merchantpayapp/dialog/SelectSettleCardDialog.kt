/*
 * Shows a dialog anchored to the bottom of the screen and spanning its full width, holding a bank
 * card list and an add-card row. The caller fills and wires them through the public fields. Only
 * the close icon is wired here.
 */
package com.melneria.merchantpayapp.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.ext.getScreenWidth

/**
 * 选择商户结算卡弹窗
 */
class SelectSettleCardDialog(mContext: AppCompatActivity) : Dialog(mContext, R.style.BaseDialog) {
    /**
     * Has no adapter here; the caller must supply one.
     */
    var rvBankList: RecyclerView? = null
    var checkAgreement: CheckBox? = null
    var layoutBankcardAdd: RelativeLayout? = null
    init {
        setContentView(R.layout.dialog_bank__list)
        // Unlike the other dialogs shown, a tap outside also closes this one, as does the back
        // key.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        val window = window
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.width = getScreenWidth(mContext) //设置宽度
        window?.attributes = lp
        window?.setGravity(Gravity.BOTTOM) //在下方弹出对话框
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        rvBankList = findViewById(R.id.rv_bankList)

        layoutBankcardAdd = findViewById(R.id.layout_bankcard_add)

        findViewById<ImageView>(R.id.iv_bankList_close).setOnClickListener { dismiss() }

    }

}
