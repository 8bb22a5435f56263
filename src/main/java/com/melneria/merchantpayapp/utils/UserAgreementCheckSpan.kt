/*
 * Tapping the span's text toggles the given checkbox, so the wording checks or unchecks it. The
 * text is never underlined.
 */
package com.melneria.merchantpayapp.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox

class UserAgreementCheckSpan internal constructor(private val checkAgree: CheckBox) : ClickableSpan() {

    override fun onClick(view: View) {
        checkAgree.isChecked=!checkAgree.isChecked
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
