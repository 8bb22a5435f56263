/*
 * Shows a bottom-anchored confirmation dialog with a bank card's number and bank name and a
 * settlement name and account. The caller fills the text through setDefineInfo and attaches its
 * own handler to btnContinue. The dialog cannot be cancelled by back or an outside touch, so only
 * the close icon dismisses it here.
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

class SubmitD0CardCheckDialog(mContext: Context) :
    Dialog(mContext, R.style.BaseDialog) {
    private var tvBankcardNumber: AppCompatTextView? = null
    private var tvBankcardName: AppCompatTextView? = null
    private var tvSettleName: AppCompatTextView? = null
    private var tvSettleAccount: AppCompatTextView? = null
    /**
     * Left public and without a listener here, so the caller decides what continuing does.
     */
    var btnContinue: AppCompatButton? = null
    private var ivClose: AppCompatImageView? = null

    init {
        setContentView(R.layout.dialog_chek_d0_info)
        setCanceledOnTouchOutside(false)
        // With back and outside touches disabled, the close icon or the caller's continue handling
        // must end the dialog.
        setCancelable(false)
        window?.attributes?.width = getScreenWidth(mContext)
        window?.setAttributes(window?.attributes)
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        tvBankcardNumber = findViewById(R.id.tv_bankcard_number)
        tvBankcardName = findViewById(R.id.tv_bankcard_name)
        tvSettleName = findViewById(R.id.tv_settle_name)
        tvSettleAccount = findViewById(R.id.tv_settle_account)
        btnContinue = findViewById(R.id.btn_continue)
        ivClose = findViewById(R.id.iv_close)
        ivClose?.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Null settlement values are passed through to the text views unchanged.
     */
    fun setDefineInfo(bankcardNumber: String, bankName: String, settleName: String?, settleAccount: String?) {
        tvBankcardNumber?.text = bankcardNumber
        tvBankcardName?.text = bankName
        tvSettleName?.text = settleName
        tvSettleAccount?.text = settleAccount
    }
}
