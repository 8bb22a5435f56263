/*
 * Runs once at process start and wires process-wide services before any activity exists. Ktx.app
 * is set first because appContext reads it.
 */
package com.melneria.merchantpayapp

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.melneria.merchantpayapp.base.Ktx
import com.melneria.merchantpayapp.callback.lifecycle.KtxLifeCycleCallBack
import com.melneria.merchantpayapp.network.manager.NetworkStateReceive
import com.tencent.mmkv.MMKV

/**
 * Process start: application holder, key-value store, activity stack, network-state receiver.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        Ktx.app = this
        MMKV.initialize(this)
        // From here on, each activity is pushed onto KtxActivityManger's stack when it is created
        // and removed when it is destroyed.
        registerActivityLifecycleCallbacks(KtxLifeCycleCallBack())
        @Suppress("DEPRECATION")
        registerReceiver(NetworkStateReceive(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }
}
