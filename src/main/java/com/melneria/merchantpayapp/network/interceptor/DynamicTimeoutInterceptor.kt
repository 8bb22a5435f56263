/*
 * Reads a copy of each request body and parses it as JSON: first the outer body, then the string
 * in its header field. When the header's bizCode is "accountLogin", the call proceeds with the
 * longer timeouts from the companion object. Any other request, or one whose body fails to parse,
 * proceeds with the chain's existing timeouts. The original body object is what gets sent, not the
 * buffer copy.
 */
package com.melneria.merchantpayapp.network.interceptor

import android.util.Log
import com.google.gson.Gson
import com.melneria.merchantpayapp.entity.RequestBodyUserEntity
import com.melneria.merchantpayapp.entity.RequestHeaderEntity
import com.melneria.merchantpayapp.ext.logd
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okio.Buffer
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

/**
 * 动态设置超时时间
 *
 */
class DynamicTimeoutInterceptor: Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val body = request.body



        // A null body leaves the buffer empty, and the parse below then decides the outcome.
        val buffer = Buffer()
        if (body != null) {
            body.writeTo(buffer)
        }
        val charset = Charset.forName("UTF-8")
        val contentType: MediaType? = body?.contentType()
        // The charset comes from the body's content type when it declares one, otherwise UTF-8.
        val content = buffer.readString(contentType?.charset(charset) ?: charset)
//        解析json
        val gson = Gson()
        // An exception from either parse yields null, which sends the request down the
        // unchanged-timeout branch.
        val requestHeaderEntity: RequestHeaderEntity? = try {
            val bodyData = gson.fromJson(content, RequestBodyUserEntity::class.java)
            // The header field holds JSON text of its own, so it is parsed a second time.
            gson.fromJson(bodyData?.header, RequestHeaderEntity::class.java)
        } catch (e: Exception) {
            null
        }

        if ("accountLogin" == requestHeaderEntity?.bizCode) {
            logd("accountLogin 修改超时时间")
//            修改超时时间
            try {
                // The with* calls return a chain carrying these timeouts for this call only, so
                // other requests keep the client defaults.
                return chain
                    .withConnectTimeout(LOGIN_CONNECT_TIMEOUT, TimeUnit.SECONDS)
                    .withReadTimeout(LOGIN_READ_TIMEOUT, TimeUnit.SECONDS)
                    .withWriteTimeout(LOGIN_WRITE_TIMEOUT, TimeUnit.SECONDS)
                    .proceed(request)
            }catch (e:Exception){
                // The exception is logged and rethrown, so the caller still sees the original
                // failure.
                Log.e("DynamicTimeout","DynamicTimeoutInterceptor", e)
                throw e
            }

        } else {
            logd("其他，不修改超时时间")
            return chain.proceed(request)
        }

    }

    /**
     * Values are in seconds: 10 to connect and 30 each to read and write.
     */
    companion object {
        const val LOGIN_WRITE_TIMEOUT = 30
        const val LOGIN_READ_TIMEOUT = 30
        const val LOGIN_CONNECT_TIMEOUT = 10
    }

}
