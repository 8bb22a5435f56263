package com.melneria.merchantpayapp.base

import com.google.gson.GsonBuilder
import com.melneria.merchantpayapp.BuildConfig
import com.melneria.merchantpayapp.network.interceptor.CacheInterceptor
import com.melneria.merchantpayapp.network.interceptor.DynamicTimeoutInterceptor
import com.melneria.merchantpayapp.network.interceptor.MyHeadInterceptor
import com.melneria.merchantpayapp.network.interceptor.ResponseInterceptor
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's Retrofit set-up: encrypts and signs requests, decrypts responses, converts with Gson.
 */
class NetworkApi : BaseNetworkApi() {

    companion object {
        val INSTANCE: NetworkApi by lazy { NetworkApi() }

        /**
         * Server the CONTROL domain points at: the system property merchantpay.baseUrl (set by runs
         * and tests), else BuildConfig.BASEURL.
         */
        val baseUrl: String
            get() = System.getProperty("merchantpay.baseUrl") ?: BuildConfig.BASEURL

        internal val service: ApiService by lazy {
            INSTANCE.getApi(ApiService::class.java, ApiService.BASE_URL)
        }
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        return builder.apply {
            // Request side in this order: encrypt/sign the body, then pick the timeouts from its
            // bizCode; the response is decrypted innermost, before the others see it.
            addInterceptor(MyHeadInterceptor())
            addInterceptor(DynamicTimeoutInterceptor())
            addInterceptor(CacheInterceptor())
            addInterceptor(ResponseInterceptor())
        }
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        return builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
    }
}

/**
 * Every ApiService method is tagged with the CONTROL domain; it is registered from the base-URL
 * setting on each use, so requests go to the configured server (path from ApiService.BASE_URL).
 */
val apiService: ApiService
    get() {
        RetrofitUrlManager.getInstance().putDomain("CONTROL", NetworkApi.baseUrl)
        return NetworkApi.service
    }
