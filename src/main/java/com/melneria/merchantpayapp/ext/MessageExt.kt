package com.melneria.merchantpayapp.ext

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

private const val LOG_TAG = "merchantpay"

/**
 * Alert with a title and an OK button running onOK; the negative button appears only when its
 * text is not empty.
 */
fun AppCompatActivity.showMessage(
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    onOK: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {}
) {
    val builder = AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButtonText) { _, _ -> onOK() }
    if (negativeButtonText.isNotEmpty()) {
        builder.setNegativeButton(negativeButtonText) { _, _ -> negativeAction() }
    }
    builder.show()
}

fun Fragment.showMessage(message: String) {
    (activity as? AppCompatActivity)?.showMessage(message)
}

fun showMessage(activity: AppCompatActivity, message: String) {
    activity.showMessage(message)
}

fun Context.toast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun toast(context: Context, message: String) {
    context.toast(message)
}

fun toast(context: Context, @StringRes resId: Int) {
    Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
}

fun toast(context: Context, message: String, duration: Int) {
    Toast.makeText(context, message, duration).show()
}

/**
 * Called on a fragment with the context to show in (HomeFragment's handlers pass mActivity).
 */
@Suppress("UnusedReceiverParameter")
fun Fragment.toast(context: Context, message: String) {
    context.toast(message)
}

fun Context.longToast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun longToast(context: Context, message: String) {
    context.longToast(message)
}

fun Context.toastCenter(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).apply {
        setGravity(Gravity.CENTER, 0, 0)
        show()
    }
}

fun String.logd(tag: String = LOG_TAG) {
    Log.d(tag, this)
}

// Non-extension forms (here and below) carry @JvmName: on the JVM they have the same signature as
// the extension forms.
@JvmName("logdOf")
fun logd(message: String, tag: String = LOG_TAG) {
    Log.d(tag, message)
}
