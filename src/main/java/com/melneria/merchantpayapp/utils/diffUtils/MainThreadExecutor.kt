/*
 * Runs each submitted command later on the main thread by posting it to a main-looper Handler.
 */
package com.melneria.merchantpayapp.utils.diffUtils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

internal class MainThreadExecutor : Executor {
    val mHandler = Handler(Looper.getMainLooper())

    public override fun execute(command: Runnable) {
        mHandler.post(command)
    }
}
