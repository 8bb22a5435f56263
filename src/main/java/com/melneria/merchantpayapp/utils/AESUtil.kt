package com.melneria.merchantpayapp.utils

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC/PKCS5Padding with a 128-bit key derived from the key text and the salt by
 * PBKDF2WithHmacSHA256 (1000 iterations); the IV (16 bytes) is used as given.
 * Ciphertexts travel as Base64 (NO_WRAP) text.
 */
object AESUtil {

    private const val ITERATIONS = 1000

    /** A new key text: Base64 of 16 random bytes. */
    fun getKey(): String? {
        val bytes = ByteArray(16)
        SecureRandom().nextBytes(bytes)
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    private fun cipher(mode: Int, salt: ByteArray, iv: ByteArray, key: String): Cipher {
        val spec = PBEKeySpec(key.toCharArray(), salt, ITERATIONS, 128)
        val raw = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(mode, SecretKeySpec(raw, "AES"), IvParameterSpec(iv))
        return cipher
    }

    /** Base64 of the ciphertext, or null when it cannot be made. */
    fun encrypt(data: ByteArray, salt: ByteArray, iv: ByteArray, key: String): String? {
        return try {
            Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, salt, iv, key).doFinal(data), Base64.NO_WRAP)
        } catch (e: Exception) {
            null
        }
    }

    /** The plain text (UTF-8), or null when the data does not decrypt with this key. */
    fun decrypt(data: ByteArray, salt: ByteArray, iv: ByteArray, key: String): String? {
        return try {
            String(cipher(Cipher.DECRYPT_MODE, salt, iv, key).doFinal(data), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }

    /** Packs a ciphertext from [encrypt] as Base64(salt)]Base64(iv)]ciphertext. */
    fun encryptAllData(data: String, salt: ByteArray, iv: ByteArray): String {
        return Base64.encodeToString(salt, Base64.NO_WRAP) + "]" +
                Base64.encodeToString(iv, Base64.NO_WRAP) + "]" + data
    }
}
