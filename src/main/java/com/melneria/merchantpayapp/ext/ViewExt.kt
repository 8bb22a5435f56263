package com.melneria.merchantpayapp.ext

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

/**
 * Click listener that ignores a click coming less than interval ms after the last one it ran.
 */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < interval) {
            return@setOnClickListener
        }
        lastClickTime = now
        action(it)
    }
}

/**
 * Runs action with the new text after each change.
 */
fun TextView.afterTextChange(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            action(s.toString())
        }
    })
}

// Non-extension forms (here and below) carry @JvmName: on the JVM they have the same signature as
// the extension forms.
@JvmName("afterTextChangeOf")
fun afterTextChange(view: TextView, action: (String) -> Unit) {
    view.afterTextChange(action)
}

fun TextView.textString(): String = text.toString()

fun TextView.textStringTrim(): String = text.toString().trim()

/**
 * The text with every blank removed (numbers typed with spaces).
 */
fun TextView.textStringBlankTrim(): String = text.toString().removeBlank()

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visibleOrGone(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.GONE
}

fun Activity.hideSoftKeyboard() {
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideSoftKeyboardOf")
fun hideSoftKeyboard(activity: Activity) {
    activity.hideSoftKeyboard()
}

fun EditText.showSoftKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

@JvmName("showSoftKeyboardOf")
fun showSoftKeyboard(view: EditText) {
    view.showSoftKeyboard()
}
