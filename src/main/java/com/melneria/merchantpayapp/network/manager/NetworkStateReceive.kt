/*
 * Turns system connectivity broadcasts into NetState updates on the shared NetworkStateManager
 * channel. It posts only when the connected or disconnected state differs from the last posted
 * value, or when nothing has been posted yet. The first connectivity broadcast this receiver
 * object gets is consumed silently and only clears isInit. Later broadcasts check availability and
 * compare it with the current value before writing.
 */
package com.melneria.merchantpayapp.network.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.huawei.hms.framework.common.NetworkUtil

/**
 * 描述　: 网络监听封装
 */
class NetworkStateReceive : BroadcastReceiver() {
    // 第一次默认是可用的
    var isInit = true

    /**
     * Broadcasts with other actions fall into the empty else branch and change nothing, not even
     * isInit.
     */
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ConnectivityManager.CONNECTIVITY_ACTION -> {
                // Skipping the first broadcast keeps the default assumption that the network is
                // available, so no value is posted for it.
                if (!isInit) {
                    if (!NetworkUtil.isNetworkAvailable(context)) {
                                // A write happens only on a change or when the value is still
                                // null. For example, with value true a lost network posts false; a
                                // second lost broadcast then posts nothing, so observers see no
                                // repeats.
                                if ((NetworkStateManager.instance.mNetworkStateCallback.value) != null) {
                                    if (NetworkStateManager.instance.mNetworkStateCallback.value!!.isSuccess) {
                                        NetworkStateManager.instance.mNetworkStateCallback.value =
                                            NetState(false)
                                    }
                                } else {
                                    NetworkStateManager.instance.mNetworkStateCallback.value =
                                        NetState(false)
                                }
                    } else {
                                // Mirrors the branch above: true is posted only when the last
                                // value was false or absent.
                                if (NetworkStateManager.instance.mNetworkStateCallback.value != null) {
                                    if ((!NetworkStateManager.instance.mNetworkStateCallback.value!!.isSuccess)) {
                                        NetworkStateManager.instance.mNetworkStateCallback.value =
                                            NetState(true)
                                    }
                                } else {
                                    NetworkStateManager.instance.mNetworkStateCallback.value =
                                        NetState(true)
                                }
                    }
                }
                // Runs for every connectivity broadcast, so only the very first one is skipped.
                isInit = false
            }
            else -> {

            }
        }
    }
}
