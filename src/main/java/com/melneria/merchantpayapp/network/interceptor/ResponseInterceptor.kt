/*
 * Decrypts and checks every response before callers see it. The whole body is buffered and parsed
 * as a JSON envelope, and an optional "app" section is decrypted into DataSourceUtil.appInfo. A
 * "0000" result has its "data" decrypted and its "sign" verified against the server public key,
 * while other results become small rspCode/errorMsg objects and may set CacheUtil.keyExchange.
 * Whatever is produced is written to jsonBuffer and replaces the original body. CacheUtil.aesKey
 * must already be set, and a "0000" response without strRsaKey needs CacheUtil.serviceRsaKey
 * cached from an earlier one.
 */
package com.melneria.merchantpayapp.network.interceptor

import android.util.Base64
import com.google.gson.Gson
import com.melneria.merchantpayapp.entity.response.ResponseAppInfo
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.logd
import com.melneria.merchantpayapp.utils.AESUtil
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.RSAUtil
import java.io.File
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http.RealResponseBody
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject

/**
 *  返回结果处理
 */
class ResponseInterceptor : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val source = response.body?.let {
            it.source().run {
                // Requesting Long.MAX_VALUE loads the entire body into the source buffer; the
                // clone below reads a copy, leaving that buffer unread.
                request(Long.MAX_VALUE)
                buffer
            }
        }
        val strJson = source?.clone()?.readString(Charset.forName("UTF-8")) ?: ""

        val defaultBytes = Base64.decode("123456", Base64.NO_WRAP)
        val strKey = CacheUtil.aesKey!!
        val jsonBuffer = Buffer()
        try {
            val root = JSONObject(strJson)
            val strResultCode = root.optString("resultCode")
            var appResult: ResponseAppInfo? = null
            if (!root.isNull("app")) {
                val strApp = root.optString("app")
                // Encrypted fields are three Base64 parts joined by "]": salt, IV and ciphertext.
                // With fewer than three parts, the default bytes are decrypted instead.
                val appParts = strApp.split("]")
                var appSalt: ByteArray = defaultBytes
                var appIv: ByteArray = defaultBytes
                var appData: ByteArray = defaultBytes
                if (appParts.size > 2) {
                    appSalt = Base64.decode(appParts[0], Base64.NO_WRAP)
                    appIv = Base64.decode(appParts[1], Base64.NO_WRAP)
                    appData = Base64.decode(appParts[2], Base64.NO_WRAP)
                }
                val appJson = AESUtil.decrypt(appData, appSalt, appIv, strKey) ?: ""
                logd(appJson, "ResponseInterceptorAppResult")
                appResult = Gson().fromJson(appJson, ResponseAppInfo::class.java)
            }
            // Assigned on every response, so it becomes null whenever "app" is absent or null.
            DataSourceUtil.appInfo = appResult
            when (strResultCode) {
                "0000" -> {
                    val data = root.optString("data")
                    val sign = root.optString("sign")
                    val header = root.optJSONObject("header") ?: JSONObject()
                    val dataParts = data.split("]")
                    var salt: ByteArray = defaultBytes
                    var iv: ByteArray = defaultBytes
                    var dataBytes: ByteArray = defaultBytes
                    if (dataParts.size > 2) {
                        salt = Base64.decode(dataParts[0], Base64.NO_WRAP)
                        iv = Base64.decode(dataParts[1], Base64.NO_WRAP)
                        dataBytes = Base64.decode(dataParts[2], Base64.NO_WRAP)
                    }
                    val strRsa = header.optString("strRsaKey")
                    // A key sent in the header replaces the cached serviceRsaKey; otherwise the
                    // cached one is used.
                    val serverPublicKey = if ((strRsa?.length ?: 0) > 0) {
                        val rsaKeyParts = strRsa!!.split("]")
                        var rsaSalt: ByteArray = defaultBytes
                        var rsaIv: ByteArray = defaultBytes
                        var rsaBytes: ByteArray = defaultBytes
                        if (rsaKeyParts.size > 2) {
                            rsaSalt = Base64.decode(rsaKeyParts[0], Base64.NO_WRAP)
                            rsaIv = Base64.decode(rsaKeyParts[1], Base64.NO_WRAP)
                            rsaBytes = Base64.decode(rsaKeyParts[2], Base64.NO_WRAP)
                        }
                        val rsaKey = AESUtil.decrypt(rsaBytes, rsaSalt, rsaIv, strKey) ?: ""
                        CacheUtil.serviceRsaKey = rsaKey
                        rsaKey
                    } else {
                        CacheUtil.serviceRsaKey!!
                    }

                    // The signature covers the still-encrypted "data" string, not the decrypted
                    // text.
                    val isSignatureValid = RSAUtil.verifyByPublicKey(serverPublicKey, sign, data)
                    val resultData = AESUtil.decrypt(dataBytes, salt, iv, strKey) ?: ""
                    var resultJson = resultData.encodeToByteArray()
                    // A failed check asks for a new key exchange; a good one clears the flag.
                    CacheUtil.keyExchange = !isSignatureValid
                    // Data whose signature does not verify is not handed on; the caller sees a failure.
                    if (!isSignatureValid) resultJson = JSONObject().put("rspCode", "0010").toString().encodeToByteArray()
                    logd(String(resultJson), "ResponseInterceptorDataData")
                    // Saved on every "0000" response, whether or not the signature is valid, in
                    // seconds.
                    CacheUtil.saveLastTime(System.currentTimeMillis() / 1000)
                    jsonBuffer.write(resultJson)
                }
                else -> {
                    // A missing resultCode reads as "" and lands in this branch; the "data" string
                    // is then passed on as is, without decryption.
                    if (root.isNull("resultCode")) {
                        val data = root.optString("data")
                        val resultJson = data.encodeToByteArray()
                        jsonBuffer.write(resultJson)
                    } else {
                        val errorMsg = root.optString("errorMsg")
                        val jsonObject = JSONObject().apply {
                            // All three codes request a key exchange, and MBP0008 also calls
                            // DataSourceUtil.produceKeyParams first; any other code leaves the
                            // flag as it was.
                            when (strResultCode) {
                                "MBP0008" -> {
                                    DataSourceUtil.produceKeyParams()
                                    CacheUtil.keyExchange = true
                                }
                                "MBP0010" -> {
                                    CacheUtil.keyExchange = true
                                }
                                "MBP0011" -> {
                                    CacheUtil.keyExchange = true
                                }
                            }
                            put("rspCode", strResultCode)
                            put("errorMsg", errorMsg)
                        }

                        jsonBuffer.write(jsonObject.toString().encodeToByteArray())
                    }
                }
            }

        } catch (e: JSONException) {
            val jsonObject = JSONObject().apply {
                put("rspCode", "0010")
                put("errorMsg", strJson)
            }
            jsonBuffer.write(jsonObject.toString().encodeToByteArray())
        }
        return withDecryptedBody(response, jsonBuffer)
    }

    /**
     * Builds the replacement response, keeping the original status and headers. The body becomes
     * jsonBuffer, labelled with the original content type's type and subtype and given the
     * original body's content length.
     */
    private fun withDecryptedBody(response: Response, jsonBuffer: Buffer): Response {

        val body = response.body
        val mediaType = body?.contentType()

        val responseBody: ResponseBody = RealResponseBody(
                "${mediaType?.type}${File.separator}${mediaType?.subtype}",
                body?.contentLength() ?: 0L,
                jsonBuffer
        )
        return response.newBuilder()
                .body(responseBody)
                .build()
    }

}
