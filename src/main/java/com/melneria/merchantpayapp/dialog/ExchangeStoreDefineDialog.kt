/*
 * Builds a confirmation dialog for a store exchange, sized to 80% of the screen width. It contains
 * an agreement checkbox that AgreementUtils configures from the scene type and cupsMerId, which
 * defaults to empty. Only the cancel button is wired here. The content text, middle view and
 * confirm button are exposed for the caller to fill and handle.
 */
package com.melneria.merchantpayapp.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.ext.getScreenWidth
import com.melneria.merchantpayapp.utils.AgreementUtils

class ExchangeStoreDefineDialog(mContext: AppCompatActivity, contractBusSceneType: String, cupsMerId: String = "") :
    Dialog(mContext, R.style.BaseDialog) {


    var tvContent: TextView? = null
    var checkAgreement: CheckBox? = null
    var btnCancel: Button? = null
    var viewMiddle: View? = null
    var btnTrue: Button? = null

    init {
        setContentView(R.layout.dialog_exchange_store_define)
        setCanceledOnTouchOutside(false)
        // Back closes the dialog but outside touches do not.
        setCancelable(true)
        val lp = window?.attributes
        lp?.width = (mContext.getScreenWidth() * 0.8f).toInt()
        window?.attributes = lp
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        tvContent = findViewById(R.id.tv_content)

        checkAgreement = findViewById(R.id.check_agreement)
        btnCancel = findViewById(R.id.btn_cancel)
        viewMiddle = findViewById(R.id.view_middle)
        // The double-bang throws if the layout lacks check_agreement.
        AgreementUtils.showMerchantStoreAgreement(mContext, checkAgreement!!,contractBusSceneType, cupsMerId)

        // The confirm button gets no listener here, so the caller must attach one after
        // construction.
        btnTrue = findViewById(R.id.btn_true)
        btnCancel?.setOnClickListener {
            dismiss()
        }
    }
}
