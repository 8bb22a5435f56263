/*
 * Binding adapters that layouts reach through custom attribute names. Each is a static method, so
 * the binding code can call it without an instance. They set click handling, text, password
 * masking, checkbox listeners and visibility from bound values.
 */
package com.melneria.merchantpayapp.ext

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * Binding adapters called by the generated login and register bindings.
 */
object CustomBindAdapter {

    @JvmStatic
    @BindingAdapter(value = ["noRepeatClick"])
    fun setOnClick(view: View, onClick: () -> Unit) {
        view.clickNoRepeat { onClick() }
    }

    @JvmStatic
    @BindingAdapter(value = ["customText"])
    fun setText(view: TextView, text: String) {
        view.text = text
    }

    @JvmStatic
    @BindingAdapter(value = ["tipText"])
    fun setTipText(view: TextView, text: String) {
        view.text = text
    }

    /**
     * Shows the password as plain text or masked, keeping the cursor at the end.
     */
    @JvmStatic
    @BindingAdapter(value = ["showPwd"])
    fun showPwd(view: EditText, isShow: Boolean) {
        view.transformationMethod = if (isShow) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            PasswordTransformationMethod.getInstance()
        }
        // Places the cursor after the last character, so typing continues at the end. For the text
        // "abc" the cursor goes to index 3.
        view.setSelection(view.text.length)
    }

    @JvmStatic
    @BindingAdapter(value = ["checkChange"])
    fun checkChange(checkbox: CheckBox, listener: CompoundButton.OnCheckedChangeListener) {
        // Each binding that passes a listener replaces the previous one, since a CheckBox holds
        // only one.
        checkbox.setOnCheckedChangeListener(listener)
    }

    /**
     * Shows the history-account arrow only when isShow is true.
     */
    @JvmStatic
    @BindingAdapter(value = ["showMoreAccount"])
    fun showMoreAccount(view: ImageView, isShow: Boolean) {
        // GONE rather than INVISIBLE, so the hidden arrow takes no space in the layout.
        view.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
