package com.melneria.merchantpayapp.ext

import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.melneria.merchantpayapp.dialog.LoadingDialog

// The one modal loading dialog on screen, if any.
private var loadingDialog: Dialog? = null

/**
 * Shows the modal loading dialog over this activity. The dialog's layout carries its own fixed
 * text, so the message is not displayed.
 */
fun AppCompatActivity.showLoadingExt(message: String) {
    if (isFinishing) {
        return
    }
    if (loadingDialog?.ownerActivity != this) {
        dismissLoadingExt()
        loadingDialog = LoadingDialog(this).apply { ownerActivity = this@showLoadingExt }
    }
    loadingDialog?.show()
}

fun Fragment.showLoadingExt(message: String) {
    (activity as? AppCompatActivity)?.showLoadingExt(message)
}

// Non-extension forms (here and below) carry @JvmName: on the JVM they have the same signature as
// the extension forms.
@JvmName("showLoadingExtOf")
fun showLoadingExt(activity: AppCompatActivity, message: String) {
    activity.showLoadingExt(message)
}

fun AppCompatActivity.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}

fun Fragment.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}

@JvmName("dismissLoadingExtOf")
fun dismissLoadingExt(activity: AppCompatActivity) {
    activity.dismissLoadingExt()
}
