/*
 * Abstract factory for Retrofit service proxies whose OkHttp client is routed through
 * RetrofitUrlManager; subclasses customize both the client and Retrofit builders before use.
 */
package com.melneria.merchantpayapp.base

import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit

abstract class BaseNetworkApi {
    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient())
        // Every call builds a fresh client and Retrofit instance, so callers should reuse the
        // returned proxy.
        return setRetrofitBuilder(builder).build().create(serviceClass)
    }

    /**
     * 获取OkHttpClient
     */
    private fun getOkHttpClient(): OkHttpClient {
        // The wrapped builder allows base URLs to be swapped at runtime.
        val builder = RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
        return setHttpClientBuilder(builder).build()
    }

    /**
     * 提供重写
     */
    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    /**
     * 提供重写
     */
    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

}
