/*
 * Presents two choices, exchanging a device or exchanging a store, in a centered dialog 280 dp
 * wide. The two layouts are exposed so the caller can attach click handlers. The close icon,
 * outside touches and back all dismiss it.
 */
package com.melneria.merchantpayapp.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.ext.dp2px

class ExchangeStoreStyleDialog(mContext: Context) :
    Dialog(mContext, R.style.BaseDialog) {

    var exchangeDeviceLayout: ConstraintLayout? = null
    var exchangeStoreLayout: ConstraintLayout? = null

    init {
        setContentView(R.layout.dialog_exchange_store_style)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        val lp = window?.attributes
        // The width is fixed in dp rather than taken as a fraction of the screen like the other
        // dialogs.
        lp?.width = dp2px(context,280)
        window?.attributes = lp
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        exchangeDeviceLayout = findViewById(R.id.exchange_device_layout)
        exchangeStoreLayout = findViewById(R.id.exchange_store_layout)
        findViewById<View>(R.id.close_dialog).setOnClickListener {
            dismiss()
        }
    }
}
