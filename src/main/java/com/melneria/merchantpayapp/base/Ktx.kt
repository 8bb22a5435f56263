package com.melneria.merchantpayapp.base

import android.app.Application

/**
 * Holds the Application; set by App.onCreate.
 */
object Ktx {
    lateinit var app: Application
}

val appContext: Application
    get() = Ktx.app
