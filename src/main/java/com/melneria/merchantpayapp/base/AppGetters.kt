package com.melneria.merchantpayapp.base

import android.app.Application

// Function forms of appContext and apiService, kept in their own file so their JVM names do not
// clash with the property getters.

fun getAppContext(): Application = appContext

fun getApiService(): ApiService = apiService
