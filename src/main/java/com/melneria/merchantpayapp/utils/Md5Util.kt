package com.melneria.merchantpayapp.utils

import java.security.MessageDigest

object Md5Util {

    /**
     * MD5 digest of the bytes as lower-case hex ("" for null).
     */
    fun getMd5(bytes: ByteArray?): String {
        if (bytes == null) return ""
        val digest = MessageDigest.getInstance("MD5").digest(bytes)
        return digest.joinToString("") { "%02x".format(it) }
    }
}
