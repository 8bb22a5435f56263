/*
 * Untitled dialog in the custom_dialog2 style that shows the loading layout.
 */
package com.melneria.merchantpayapp.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import com.melneria.merchantpayapp.R

class LoadingDialog : Dialog {

    /**
     * A null context fails here with a NullPointerException, despite the nullable parameter type.
     */
    constructor(context: Context?) : super(context!!, R.style.custom_dialog2) {
        init()
    }

    companion object {
        var dialog: Dialog? = null
    }

    private fun init() {
        // Must run before setContentView, because requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_loading)
    }
}
