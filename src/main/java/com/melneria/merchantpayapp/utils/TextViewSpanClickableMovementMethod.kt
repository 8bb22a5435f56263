/*
 * Lets a TextView with clickable spans still pass ordinary taps to its container: link handling
 * runs first, and only when it does not consume the touch does a finger-up event call performClick
 * on the parent ViewGroup.
 */
package com.melneria.merchantpayapp.utils

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.TextView

class TextViewSpanClickableMovementMethod : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable?, event: MotionEvent): Boolean {
        val ret = super.onTouchEvent(widget, buffer, event)
        if (ret) {
            return ret
        }
        if (event.action == MotionEvent.ACTION_UP) {
            val parent: ViewParent = widget.parent
            if (parent is ViewGroup) {
                return parent.performClick()
            }
        }
        return ret
    }

    companion object {

        // 单例
        private var sInstance: TextViewSpanClickableMovementMethod? = null

        /**
         * Creates the instance on the first call and returns that same one afterwards.
         */
        fun getInstance(): TextViewSpanClickableMovementMethod? {
            if (sInstance == null) {
                sInstance = TextViewSpanClickableMovementMethod()
            }
            return sInstance
        }
    }

}
