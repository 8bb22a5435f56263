package com.melneria.merchantpayapp.ui.device

/**
 * At 21 characters, this stays under the 23-character log tag limit of older Android versions.
 */
private const val TAG = "StandardStoreIncrease"
