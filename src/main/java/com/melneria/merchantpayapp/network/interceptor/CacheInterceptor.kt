package com.melneria.merchantpayapp.network.interceptor

import com.huawei.hms.framework.common.NetworkUtil
import com.melneria.merchantpayapp.base.appContext
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CacheInterceptor(var day: Int = 7) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        if (!NetworkUtil.isNetworkAvailable(appContext)) {
            request =
                request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        var response: Response = chain.proceed(request)
        if (!NetworkUtil.isNetworkAvailable(appContext)) {
            response = response.newBuilder().removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=" + 60 * 60)
                .build()
        } else {
            // With the default day of 7, maxTime is 7 * 86400 = 604800 seconds of allowed
            // staleness.
            val maxTime = day * 86400
            response = response.newBuilder().removeHeader("Pragma")
                .header("Cache-Control", "public, only-if-cached, max-stale=" + maxTime)
                .build()
        }
        return response
    }
}
