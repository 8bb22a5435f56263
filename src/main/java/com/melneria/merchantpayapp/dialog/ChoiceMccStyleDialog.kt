/*
 * Shows a centered dialog of fixed width that closes on an outside touch or the back key. It only
 * looks up two count labels and two tappable layouts and exposes them publicly, so the caller
 * fills in the counts and sets the click handlers.
 */
package com.melneria.merchantpayapp.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.ext.dp2px

class ChoiceMccStyleDialog(mContext : Context) : Dialog(mContext, R.style.BaseDialog) {

    var modifyStoreNameCount: AppCompatTextView? = null
    var choiceMccAgainCount: AppCompatTextView? = null
    var modifyStoreNameLayout: ConstraintLayout? = null
    var choiceMccAgainLayout: ConstraintLayout? = null

    init {
        setContentView(R.layout.dialog_choice_mcc_style)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        val params = window?.attributes
        // The width comes from a fixed dp value rather than a fraction of the screen width.
        params?.width = context.dp2px(280)
        window?.attributes = params
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        modifyStoreNameCount = findViewById(R.id.modify_store_name_count)
        choiceMccAgainCount = findViewById(R.id.choice_mcc_again_count)
        modifyStoreNameLayout = findViewById(R.id.modify_store_name_layout)
        choiceMccAgainLayout = findViewById(R.id.choice_mcc_again_layout)

    }

}
