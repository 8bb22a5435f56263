/*
 * Shows the second section layout when the pay sign switch response has show equal to "1" and
 * removes it with GONE for any other value.
 */
package com.melneria.merchantpayapp.ui.card

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.ResponsePaySignSwitchEntity

class SecondSectionVisibilityHandler(private val activity: PayBankAddActivity) :
    (ResponsePaySignSwitchEntity) -> Unit {
    override fun invoke(it: ResponsePaySignSwitchEntity) {
        if (it.show == "1") {
            activity.findViewById<ConstraintLayout>(R.id.second_section_layout).visibility = View.VISIBLE
        } else {
            activity.findViewById<ConstraintLayout>(R.id.second_section_layout).visibility = View.GONE
        }
    }
}
