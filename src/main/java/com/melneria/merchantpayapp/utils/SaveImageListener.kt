package com.melneria.merchantpayapp.utils

/**
 * Result callback of the save / confirm dialogs: "1" for the confirming button, "0" otherwise.
 */
interface SaveImageListener {
    fun saveImageResult(saveResult: String?)
}
