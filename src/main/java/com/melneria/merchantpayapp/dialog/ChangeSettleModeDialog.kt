/*
 * Presents a full-width bottom dialog for choosing between two settlement rows, tracked in the
 * string billingType. The value "1" selects the combine row, and any other value selects the once
 * row. Tapping either row sets billingType and calls changeBillingType to restyle both rows, and
 * setBillingText seeds the descriptions and the current mode through the same path. The caller
 * reads the choice with getChoiceBillingType, usually from its own listener on the public
 * dialogSure, since only cancel dismisses the dialog internally.
 */
package com.melneria.merchantpayapp.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.ext.getScreenWidth
import com.melneria.merchantpayapp.ext.toHtml

class ChangeSettleModeDialog(mContext : Context) : Dialog(mContext, R.style.BaseDialog) {

    private var dialogCancel : AppCompatTextView? = null
    var dialogSure : AppCompatTextView? = null

    private var layoutCombineAccount : LinearLayoutCompat? = null
    private var radioCombineAccount : AppCompatTextView? = null
    private var tvCombineAccountDesc : AppCompatTextView? = null

    private var layoutOnceAccount : LinearLayoutCompat? = null
    private var radioOnceAccount : AppCompatTextView? = null
    private var tvOnceAccountDesc : AppCompatTextView? = null


    // default account mode
    private var billingType : String = "0"

    init {
        setContentView(R.layout.dialog_settle_mode_modify)
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        val params = window?.attributes
        params?.width = getScreenWidth(mContext)
        window?.attributes = params
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialogCancel = findViewById(R.id.dialog_cancel)
        dialogSure = findViewById(R.id.dialog_sure)

        layoutCombineAccount = findViewById(R.id.layout_combine_account)
        radioCombineAccount = findViewById(R.id.radio_combine_account)
        tvCombineAccountDesc = findViewById(R.id.tv_combine_account_desc)

        layoutOnceAccount = findViewById(R.id.layout_once_account)
        radioOnceAccount = findViewById(R.id.radio_once_account)
        tvOnceAccountDesc = findViewById(R.id.tv_once_account_desc)

        // Taps only update state and visuals; nothing reaches the caller until it queries
        // getChoiceBillingType.
        layoutCombineAccount?.setOnClickListener {
            billingType = "1"
            changeBillingType()
        }
        layoutOnceAccount?.setOnClickListener {
            billingType = "0"
            changeBillingType()
        }
        dialogCancel?.setOnClickListener { dismiss() }
    }

    /**
     * Both descriptions are rendered through toHtml, and a null mode falls back to "0". A value
     * such as "2" also highlights the once row, but it is stored unchanged, so
     * getChoiceBillingType returns "2" until the user taps a row.
     */
    fun setBillingText(currentBillingType : String?, mergePayoutDesc: String?, instantPayoutDesc: String?){

        tvCombineAccountDesc?.text = mergePayoutDesc?.toHtml()
        tvOnceAccountDesc?.text = instantPayoutDesc?.toHtml()
        billingType = currentBillingType ?: "0"

        changeBillingType()
    }

    fun getChoiceBillingType() : String{
        return billingType
    }


    /**
     * Exactly one row gets the highlighted background and the checked icon. Because only "1" is
     * tested, every other value highlights the once row.
     */
    private fun changeBillingType(){
        if(billingType == "1"){
            layoutCombineAccount?.setBackgroundResource(R.drawable.settle_mode_click_bg)
            radioCombineAccount?.setSelectStatus(true)

            layoutOnceAccount?.setBackgroundResource(R.drawable.settle_mode_default_bg)
            radioOnceAccount?.setSelectStatus(false)
        } else{
            layoutOnceAccount?.setBackgroundResource(R.drawable.settle_mode_click_bg)
            radioOnceAccount?.setSelectStatus(true)

            layoutCombineAccount?.setBackgroundResource(R.drawable.settle_mode_default_bg)
            radioCombineAccount?.setSelectStatus(false)
        }
    }



    /**
     * Puts the selected or default icon at the right-hand side of the text. setBounds is needed
     * because setCompoundDrawables uses the drawable's bounds as set, and a drawable with no
     * bounds would not be visible.
     */
    private fun AppCompatTextView.setSelectStatus(isSelect : Boolean) {
        val selectIcon = if(isSelect) ContextCompat.getDrawable(context, R.mipmap.icon_select_click) else ContextCompat.getDrawable(context, R.mipmap.icon_select_default)
        selectIcon?.setBounds(0, 0, selectIcon.minimumWidth, selectIcon.minimumHeight)
        setCompoundDrawables(null, null, selectIcon, null)
    }


}
