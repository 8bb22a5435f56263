/*
 * Rewrites JSON request bodies into an encrypted, signed envelope before they are sent. The data
 * field is AES-encrypted with the cached salt, IV and key, then turned into a string by
 * encryptAllData. That result is signed with the cached RSA private key. The request is re-posted
 * with data, header, sign and user fields. When the body has no user, one is built from the cached
 * device id, token and AES-encrypted account. Bodies whose text lacks "data" are passed on
 * untouched.
 */
package com.melneria.merchantpayapp.network.interceptor

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.melneria.merchantpayapp.entity.RequestBodyUserEntity
import com.melneria.merchantpayapp.entity.request.UserInfoBean
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.utils.AESUtil
import com.melneria.merchantpayapp.utils.RSAUtil
import com.melneria.merchantpayapp.utils.StringUtils
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import java.nio.charset.Charset

class MyHeadInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val body = request.body

        val buffer = Buffer()
        if (body != null) {
            body.writeTo(buffer)
        }
        val charset = Charset.forName("UTF-8")
        val contentType: MediaType? = body?.contentType()
        val content = buffer.readString(contentType?.charset(charset) ?: charset)
//        是否需要解析json

        if (content.contains("data")) {
            // The check above is a substring test on the whole body, so "data" appearing in any
            // key or value selects this path.
            val bodyData = Gson().fromJson(content, RequestBodyUserEntity::class.java)

            // Null cache values fall back to empty strings, so the encryption calls always receive
            // non-null arguments.
            val salt = CacheUtil.aesSalt ?: ""
            val iv = CacheUtil.aesIv ?: ""
            val key = CacheUtil.aesKey ?: ""

            val data = bodyData.data
            val header = bodyData.header
            val user = bodyData.user ?: ""

            // A null result from AESUtil.encrypt becomes an empty string before it is passed to
            // encryptAllData.
            val encryptData = AESUtil.encrypt(
                data.encodeToByteArray(),
                salt.encodeToByteArray(),
                iv.encodeToByteArray(),
                key
            ) ?: ""

            val encryptDataHex = AESUtil.encryptAllData(
                encryptData,
                salt.encodeToByteArray(),
                iv.encodeToByteArray()
            )
            //        签名
            val privateKey = CacheUtil.rsaPrivateKey
            // The signature covers the unescaped form of the encrypted string, while the data
            // field below carries encryptDataHex as returned.
            val signData = StringUtils.unescapeString(encryptDataHex)

            // With no cached private key, or a null result from signing, sign is an empty string.
            val rawSign =
                if (privateKey == null) "" else RSAUtil.signByPrivateKey(
                    privateKey,
                    signData
                ) ?: ""
            val sign = StringUtils.unescapeString(rawSign)


            // A HashMap gives no key-order guarantee, so field order in the JSON output is not
            // fixed.
            val map: MutableMap<String, String?> = HashMap()
            map["data"] = encryptDataHex
            map["header"] = header
            map["sign"] = sign
            // A user value supplied by the caller is forwarded as is, without re-encryption.
            if (user.isNotEmpty()) {
                map["user"] = user
            } else {
//      构造了一个json数据------------------------数据加密

                val account = CacheUtil.userAccount ?: ""
                val token = CacheUtil.userToken ?: ""
                val userEncrypt =
                    AESUtil.encrypt(
                        account.encodeToByteArray(),
                        salt.encodeToByteArray(),
                        iv.encodeToByteArray(),
                        key
                    )
                        ?: ""

                val userEncryptHex = AESUtil.encryptAllData(
                    userEncrypt,
                    salt.encodeToByteArray(),
                    iv.encodeToByteArray()
                )
                // The account passes through the same encrypt-then-encryptAllData steps as the
                // data field before it is placed in the bean.
                val queryUserJson = UserInfoBean(
                    CacheUtil.deviceId,
                    token,
                    userEncryptHex
                )
                // Disabling HTML escaping keeps characters such as = and < literal in the JSON.
                // The result is stored as a string value inside the outer body.
                val queryUserJsonData = GsonBuilder().disableHtmlEscaping().create().toJson(queryUserJson)
                map["user"] = queryUserJsonData
            }

            // post() sets the method to POST whatever the original method was. Headers and the URL
            // are carried over from the original request.
            val newRequest = builder.post(convertMapToBody(map)).build()
            return chain.proceed(newRequest)
        } else {
            return chain.proceed(request)
        }

    }

    /**
     * JSONObject(map) serializes each value as given, so header and user become JSON string
     * values, not nested objects.
     */
    private fun convertMapToBody(map: Map<*, *>?): RequestBody =
        RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            JSONObject(map).toString()
        )


    fun convertMapToMediaBody(map: Map<*, *>?): RequestBody =
        RequestBody.create(
            "multipart/form-data; charset=utf-8".toMediaTypeOrNull(),
            JSONObject(map).toString()
        )

}
