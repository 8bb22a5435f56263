/*
 * Rewrites outgoing JSON requests whose body mentions "data". It keeps "data", "sign" and "user",
 * and enriches "header" with a request id and time, the RSA-encrypted AES key and the app's
 * AES-encrypted RSA public key, then posts the result as a new JSON body. Key, salt and IV come
 * from CacheUtil, so they must be set before a request passes through.
 */
package com.melneria.merchantpayapp.network.interceptor

import com.google.gson.GsonBuilder
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.getAppContext
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.logd
import com.melneria.merchantpayapp.utils.AESUtil
import com.melneria.merchantpayapp.utils.RSAUtil
import java.nio.charset.Charset
import java.sql.Date
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject

object RequestInterceptorUtil {

    fun getRequest(chain: Interceptor.Chain): Response {
        val mRequest = chain.request()
        val mBuilder = mRequest.newBuilder()
        var mBody = mBuilder.build().body
        // A null body leaves the buffer empty, so strJson is "" and the request passes through
        // untouched.
        val buffer = Buffer()
        if (null != mBody) {
            mBody.writeTo(buffer)
        }
        val strJson = buffer.readString(Charset.forName("UTF-8"))
        // This is a substring test on the raw text, so any body containing "data" anywhere, even
        // inside a value, is parsed and rebuilt.
        return if (strJson.contains("data")) {
            val mData = JSONObject(strJson)
            val strSalt = CacheUtil.aesSalt ?: ""
            val strIv = CacheUtil.aesIv ?: ""
            val strkey = CacheUtil.aesKey ?: ""
            val mDataString = mData.optString("data")
            val signData = mData.optString("sign")
            val header = mData.optString("header")
            val user = mData.optString("user")
            val mGson = GsonBuilder().disableHtmlEscaping().create()
            val params = mGson.fromJson(header, Map::class.java).toMutableMap()
            val requestTime = System.currentTimeMillis()
            val strAESKey = SimpleDateFormat("", Locale.getDefault()).format(Date(requestTime))
            val headerMap: MutableMap<String, String> = HashMap()
            // "0" selects the test RSA key
            val rsaEnv = "1"
            // Only the AES key is RSA-encrypted, with the public key resource chosen by rsaEnv.
            val mEncryptAES = if (rsaEnv == "0") {
                RSAUtil.encryptByPublicKey(getAppContext().resources.getString(R.string.service_test_ras_key), strkey)!!
            } else {
                RSAUtil.encryptByPublicKey(getAppContext().resources.getString(R.string.service_ras_key), strkey)!!
            }
            var rsaKey = CacheUtil.rsaPublicKey ?: ""
            // The cached RSA public key is wrapped twice: first by AESUtil.encrypt with salt, IV
            // and the AES key, then by encryptAllData on that output with the same salt and IV.
            rsaKey = AESUtil.encrypt(rsaKey.encodeToByteArray(), strSalt.encodeToByteArray(), strIv.encodeToByteArray(), strkey)!!
            rsaKey = AESUtil.encryptAllData(rsaKey, strSalt.encodeToByteArray(), strIv.encodeToByteArray())
            // requestId is the same millisecond timestamp that requestTime is formatted from, so
            // two requests in one millisecond share an id.
            params["requestId"] = requestTime.toString()
            params["requestTime"] = strAESKey
            params["strAesKey"] = mEncryptAES
            params["strRsaKey"] = rsaKey
            headerMap["data"] = mDataString
            headerMap["header"] = mGson.toJson(params)
            headerMap["sign"] = signData
            headerMap["user"] = user
            mBody = convertMapToBody(headerMap)
            // The rebuilt request is always sent as a POST, whatever the original method was.
            val build = mBuilder.post(mBody).build()
            chain.proceed(build)

        } else {
            chain.proceed(mRequest)
        }
    }

    /**
     * 把拦截到的数据转变为请求体 RequestBody
     */
    private fun convertMapToBody(map: Map<*, *>): RequestBody {
        val json = JSONObject(map).toString()
        logd(json, "ResponseInterceptorNextJson")
        return RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json)
    }
}
