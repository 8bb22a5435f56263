/*
 * Holds one process-wide connectivity channel. The receiver writes NetState values into
 * mNetworkStateCallback, and screens observe that same instance.
 */
package com.melneria.merchantpayapp.network.manager

import com.melneria.merchantpayapp.callback.livedata.event.EventLiveData
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

/**
 * 描述　: 网络监听回调封装
 */
class NetworkStateManager private constructor() {
    val mNetworkStateCallback = EventLiveData<NetState>()

    companion object {
        // Created on first access under a lock, so concurrent first calls still share one
        // instance.
        val instance: NetworkStateManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkStateManager()
        }
    }
}
