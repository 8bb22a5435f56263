/*
 * Encrypts and decrypts strings with Triple DES, Base64-encodes the ciphertext, and renders bytes
 * as colon-separated hex. The encrypt methods turn key and text into bytes and pass them to
 * encryptMode. They then Base64 the result without line breaks. decrypt undoes the Base64 first
 * and then calls decryptMode. Only the algorithm name is given, so cipher mode and padding are the
 * provider defaults for DESede. The byte-level methods catch every exception and return null,
 * which the string wrappers turn into a thrown exception.
 */
package com.melneria.merchantpayapp.utils

import android.util.Base64
import java.nio.charset.Charset
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

object DesUtil {

    private const val Algorithm = "DESede" //定义 加密算法

    /**
     *
     * 加密
     * @param keybyte
     * @param src
     * @return
     */
    fun encryptMode(keybyte: ByteArray?, src: ByteArray?): ByteArray?{
        try {
            // The key length is not checked here. A size the provider rejects fails in init, lands
            // in a catch, and gives null.
            val key = SecretKeySpec(keybyte, Algorithm)
            val c1 = Cipher.getInstance(Algorithm)
            c1.init(Cipher.ENCRYPT_MODE, key)
            return c1.doFinal(src)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 解密
     * @param keybyte
     * @param src
     * @return
     */
    fun decryptMode(keybyte: ByteArray?, src: ByteArray?): ByteArray? {
        try {
            val key = SecretKeySpec(keybyte, Algorithm)
            val c1 = Cipher.getInstance(Algorithm)
            c1.init(Cipher.DECRYPT_MODE, key)
            return c1.doFinal(src)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    fun byte2Hex(b: ByteArray): String {
        var hs = ""
        var stmp = ""
        var n = 0
        while (n < b.size) {
            // Masking with 0xFF keeps negative bytes in 00 to FF instead of sign-extending them,
            // so byte -1 gives "ff".
            stmp = Integer.toHexString(b[n].toInt() and 0xFF)
            if (stmp.length == 1) {
                hs = hs + "0" + stmp
            } else {
                hs = hs + stmp
            }

            // The separator goes only between bytes: {0x0A, -1} gives "0A:FF", and an empty array
            // gives "".
            if (n < b.size - 1) {
                hs = hs + ":"
            }
            n++
        }
        return hs.uppercase()
    }


    /**
     * A null from encryptMode becomes an IllegalStateException, so callers never receive an empty
     * ciphertext.
     */
    @Throws(Exception::class)
    fun encrypt(str: String, key: String): String {
        return String(Base64.encode(encryptMode(key.toByteArray(charset("UTF-8")),
                str.toByteArray()) ?: throw IllegalStateException("Encryption failed"), Base64.NO_WRAP))

    }

    /**
     * Kotlin's toByteArray() and String(ByteArray) already default to UTF-8, so this gives the
     * same output as encrypt.
     */
    @Throws(Exception::class)
    fun encrypt2(str: String, key: String): String {
        return String(Base64.encode(encryptMode(key.toByteArray(),
                str.toByteArray()) ?: throw IllegalStateException("Encryption failed"), Base64.NO_WRAP), charset("UTF-8"))

    }

    @Throws(Exception::class)
    fun decrypt(str: String?, key: String): String {
        // Malformed Base64 throws IllegalArgumentException here, before any decryption.
        val strBase64 = Base64.decode(str, Base64.NO_WRAP)
        // A wrong key or damaged ciphertext makes decryptMode return null, and the !! then throws
        // NullPointerException.
        return String(decryptMode(key.toByteArray(charset("UTF-8")), strBase64)!!, charset("UTF-8"))

    }


}
